/*
 * Shows the followed circles in a two-column staggered grid, with pull-to-refresh and load-more.
 * loadData and both SpringView listener methods set mPage and then call loadListData, which builds
 * a request map from the stored token, mPage and mLimit and passes it to the injected presenter.
 * Results come back through onLoadMeFollowCircleSuccess or showErrorMsg. These callbacks merge
 * rows into mDatas in place, close the SpringView and redraw the adapter. mPage, mIsLoading and
 * isShow are shared between the listener, these callbacks and the lifecycle methods.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.pelsaro.cyc.view.me.adapter.MeFollowCircleAdapter;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.view.MeFollowView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MeFollowCircleFragment extends BaseFragment implements MeFollowView {

    /**
     * Set by the members injector in initInject, which then copies it into the base class
     * mPresenter.
     */
    @Inject
    MeFollowPresenterImpl mMeFollowPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MeFollowCircleAdapter mMeFollowAdapter;
    /**
     * One-based page number sent as "page". A fresh load or refresh resets it to 1, load-more
     * increments it, and showErrorMsg steps it back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * Page size sent as "limit" with every request.
     */
    private int mLimit = 20;
    /**
     * The same list object is given to the adapter, and the success callback clears and appends to
     * it rather than replacing it.
     */
    List<MeFollowCircleBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        // Injection must come first; assigning mPresenter before it would copy a null field.
        mFragmentComponent.inject(this);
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
        // A fresh load always restarts at the first page. Unlike the SpringView refresh, it leaves
        // mIsLoading unchanged.
        mPage = 1;
        loadListData(pullToRefresh);
    }

    private void loadListData(boolean pullToRefresh) {
        // Built anew on each call from the current mPage, so callers must set mPage before
        // calling.
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(getActivity()).getString("token");
        parames.put("token", token);
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mMeFollowPresenter.onLoadMeFollowCircle(pullToRefresh,parames);
    }

    private void initRecyclerView() {
        mMeFollowAdapter = new MeFollowCircleAdapter(mContext, mDatas);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeFollowAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Set before the request so showErrorMsg can tell that a pull started this load.
            mIsLoading = true;
            mPage = 1;
            loadListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            // Advances before the request: after pages 1 and 2 have loaded, mPage goes from 2 to 3
            // and page 3 is requested with limit 20.
            mPage++;
            loadListData(false);
        }
    };

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        // The header and footer stay open until a callback calls onFinishFreshAndLoad, on either
        // success or error.
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * This flag is true only between onStart or onResume and onPause. It keeps the refresh toast
     * from showing while the fragment is not on screen.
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
        hideProgress();
        // A load-more (pullToRefresh false) appends to the current rows. A refresh clears them
        // first, so the new page replaces the list.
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
        // A null data list adds nothing and falls through to the checks below.
        if (bean.getData() != null) {
            mDatas.addAll(bean.getData());
        }
        // There are three outcomes. No rows at all shows the empty view, a page with rows redraws,
        // and an empty page on a non-empty list only shows a toast. For example, a load-more that
        // returns 0 items while 40 are already shown takes the last branch.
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
    public void onLoadMeFollowSupplySuccess(boolean pullToRefresh, MeFollowSupplyBean bean) {

    }

    @Override
    public void onLoadMeFollowOutSuccess(boolean pullToRefresh, DataResultBean bean) {

    }
}
