/*
 * Shows the followed supply entries in a vertical list, with pull-to-refresh and load-more. Each
 * load path sets mPage and calls loadListData, which sends the token, page and limit to the
 * presenter's supply request. onLoadMeFollowSupplySuccess and showErrorMsg handle the reply by
 * updating mDatas in place, closing the SpringView and redrawing the adapter. mPage, mIsLoading
 * and isShow are state shared by the listener, the callbacks and the lifecycle methods.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.me.adapter.MeFollowSupplyAdapter;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.view.MeFollowView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MeFollowSupplyFragment extends BaseFragment implements MeFollowView {

    @Inject
    MeFollowPresenterImpl mMeFollowPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MeFollowSupplyAdapter mMeFollowAdapter;
    /**
     * One-based page sent as "page". It is reset on a fresh load or refresh, incremented on
     * load-more, and decremented by showErrorMsg when a load-more fails.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int level = 1;
    /**
     * The adapter gets this same list object, so rows must be changed by clear and addAll rather
     * than by assigning a new list.
     */
    List<MeFollowSupplyBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // Runs after inject so the base class receives the injected presenter, not null.
        mPresenter = mMeFollowPresenter;
    }

    @Override
    protected void initView(View view) {
        initSpringView();
        initRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Shows the progress state before the request; the success callback hides it.
        showProgress(pullToRefresh);
        mPage = 1;
        loadListData(pullToRefresh);
    }

    private void loadListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token is read from preferences on every request, so a changed token applies from the
        // next page onward.
        String token = SPUtils.getInstance(getActivity()).getString("token");
        parames.put("token", token);
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mMeFollowPresenter.onLoadMeFollowSupply(pullToRefresh,parames);
    }

    private void initRecyclerView() {
        mMeFollowAdapter = new MeFollowSupplyAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeFollowAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Lets showErrorMsg see that this failure came from a pull.
            mIsLoading = true;
            mPage = 1;
            loadListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            // Advances before the request: with pages 1 and 2 shown, mPage becomes 3 and page 3 is
            // asked for.
            mPage++;
            loadListData(false);
        }
    };

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        // Only the success and error callbacks close the header or footer, through
        // onFinishFreshAndLoad.
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * This flag is true only between onStart or onResume and onPause. It gates the refresh toast
     * so the toast appears only while the fragment is on screen.
     */
    boolean isShow = false;

    @Override
    public void onStart() {
        super.onStart();
        isShow = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;

    }

    @Override
    public void onLoadMeFollowUserSuccess(boolean pullToRefresh, MeFollowUserBean bean) {

    }

    @Override
    public void onLoadMeFollowCircleSuccess(boolean pullToRefresh, MeFollowCircleBean bean) {

    }
    @Override
    public void onLoadMeFollowSupplySuccess(boolean pullToRefresh, MeFollowSupplyBean bean) {
        hideProgress();
        // A refresh clears the old rows before adding the new page, while a load-more keeps them
        // and appends.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
            if (isShow){
                Global.showToast("刷新成功");
            }
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A null data list leaves mDatas as it is.
        if (bean.getData() != null) {
            mDatas.addAll(bean.getData());
        }
        // An empty list overall shows the empty view. A page with rows redraws. An empty page
        // after earlier rows only shows a toast: for example, a load-more returning 0 items with
        // 20 rows shown redraws nothing.
        if (mDatas.size() <= 0) {
            mMeFollowAdapter.notifyDataSetChanged();
            showDataEmptry();
        }else if (bean.getData() != null && bean.getData().size() > 0) {
            mMeFollowAdapter.notifyDataSetChanged();
        } else {
            Global.showToast("没有更多数据");
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadMeFollowOutSuccess(boolean pullToRefresh, DataResultBean bean) {

    }

}
