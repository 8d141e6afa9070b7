/*
 * Lists followed users, searches them by nickname, and follows or unfollows a user from a row.
 * mDatas mixes types: a leading empty string entry, then user beans, or an Integer entry when no
 * users came back. Paging works as in the other follow lists, through loadListData, the SpringView
 * listener and the success or error callback. The fragment is registered with EventBus for its
 * whole lifetime. A search event restarts the list with a new keyword. A follow event sends a join
 * or out request and records the event, so onLoadMeFollowOutSuccess can flip that row's flag.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.pelsaro.cyc.view.me.adapter.MeFollowUserAdapter;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.event.FollowOutEvent;
import com.pelsaro.cyc.view.me.event.FollowSearchEvent;
import com.pelsaro.cyc.view.me.view.MeFollowView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFollowUserFragment extends BaseFragment implements MeFollowView {

    @Inject
    MeFollowPresenterImpl mMeFollowPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MeFollowUserAdapter mMeFollowAdapter;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Holds Object entries because index 0 is a string entry and the rest are user beans or an
     * Integer entry.
     */
    List<Object> mDatas = new ArrayList<>();
    /**
     * Null until the first search event. HashMap accepts the null, so it is sent as "nickName" as
     * is.
     */
    private String keywords;
    /**
     * The latest follow event, kept so the out-success callback knows which row and which flag to
     * update.
     */
    private FollowOutEvent mFollowOutEvent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods get events
        // from creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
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
        mPage = 1;
        // Adds the leading empty string entry before any user rows arrive.
        mDatas.add("");
        loadListData(pullToRefresh);
    }
    private void loadListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(getActivity()).getString("token");
        parames.put("token", token);
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        // The current search keyword narrows the request by nickname.
        parames.put("nickName", keywords);
        mMeFollowPresenter.onLoadMeFollowUser(pullToRefresh,parames);
    }

    private void initRecyclerView() {
        mMeFollowAdapter = new MeFollowUserAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeFollowAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Marks the request as pull-started for showErrorMsg.
            mIsLoading = true;
            mPage = 1;
            loadListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            // Advances before the request: from page 2, mPage becomes 3 and page 3 is requested.
            mPage++;
            loadListData(false);
        }
    };

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        // Only the success and error callbacks close the pull, through onFinishFreshAndLoad.
        mSpringView.setListener(mOnFreshListener);
    }

    boolean isShow = false;

    @Override
    public void onStart() {
        super.onStart();
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;

    }

    @Override
    public void onLoadMeFollowUserSuccess(boolean pullToRefresh, MeFollowUserBean bean) {
        hideProgress();
        if (!pullToRefresh) {
            showContentView();
        } else {
            // A refresh clears the rows and restores the leading string entry, so index 0 is the
            // string entry again.
            mDatas.clear();
            mDatas.add("");
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (bean.getData() != null) {
            mDatas.addAll(bean.getData());
        }
        // Size 1 means only the leading entry is present. For example, a search with no matches
        // refreshes to an empty page, so the list becomes the string entry plus the Integer 1.
        // Size above 1 with an empty page only shows a toast, and any page with rows redraws.
        if (mDatas.size() == 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            // Appends the Integer entry so the list holds two entries instead of only the leading
            // one.
            mDatas.add(1);
            mMeFollowAdapter.notifyDataSetChanged();
        }else if (mDatas.size() > 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            Global.showToast("没有更多数据");
        }else {
            mMeFollowAdapter.notifyDataSetChanged();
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
    public void onLoadMeFollowCircleSuccess(boolean pullToRefresh, MeFollowCircleBean bean) {

    }

    @Override
    public void onLoadMeFollowSupplySuccess(boolean pullToRefresh, MeFollowSupplyBean bean) {

    }

    @Override
    public void onLoadMeFollowOutSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast(bean.getData());
        // The event position is used directly as an index into mDatas, which includes the leading
        // string entry. It must point at a user bean for this cast to succeed.
        MeFollowUserBean.DataBean dataBean = (MeFollowUserBean.DataBean) mDatas.get(mFollowOutEvent.getPosition());
        // Stores the opposite of the event's follow flag: a follow request (isFollow true) sets
        // noFollow to false.
        dataBean.setNoFollow(!mFollowOutEvent.isFollow());
        // Redraws only the changed row rather than the whole list.
        mMeFollowAdapter.notifyItemChanged(mFollowOutEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowSearchEvent(FollowSearchEvent mSearchDeleteEvent) {
        // A new keyword restarts at page 1 and loads as a refresh, so the success callback
        // replaces the old rows.
        keywords = mSearchDeleteEvent.getSearch();
        mPage = 1;
        showProgress(false);
        loadListData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOutEvent(FollowOutEvent mFollowOutEvent) {
        this.mFollowOutEvent = mFollowOutEvent;
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(getActivity()).getString("token");
        parames.put("token", token);
        // A follow sends the event id as "userId" to the join request, and an unfollow sends it as
        // "id" to the out request. Both pass pullToRefresh false.
        if (mFollowOutEvent.isFollow()) {
            parames.put("userId", mFollowOutEvent.getId());
            mMeFollowPresenter.onLoadMeFollowUserJoin(false, parames);
        }else {
            parames.put("id", mFollowOutEvent.getId());
            mMeFollowPresenter.onLoadMeFollowUserOut(false, parames);
        }
    }
}
