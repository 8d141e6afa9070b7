/*
 * Shows the signed-in user's own posts in a paged, pull-to-refresh list and lets the user like a
 * post. SpringView pulls and the loadData, reflash and onReleasePostEvent paths call loadList,
 * which sends token, page and limit to MePostPresenterImpl. The presenter answers through the
 * CircleDetailView callbacks: onLoadCirclePostListSuccess fills user details into the posts
 * through NetUserInfo before adding them to mDatas, and showErrorMsg ends a failed load. Like
 * events from the EventBus send a like request whose answer updates one row. mPage, mIsLoading and
 * mDatas are the state these paths share.
 */
package com.pelsaro.cyc.view.me.activity;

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
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.me.mePost.presenter.MePostPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CirclePostAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.PostLikeEvent;
import com.pelsaro.cyc.view.find.event.ReleasePostEvent;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MePostActivity extends BaseActivity implements CircleDetailView {
    private CirclePostAdapter mCirclePostAdapter;
    private List<CirclePostListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * mPage is 1-based and each request asks for mLimit (20) posts.
     */
    private int mPage = 1, mLimit = 20;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    MePostPresenterImpl mMePostPresenter;
    private NetUserInfo init;
    /**
     * Record which row and post a like request targets so its answer can check that the row still
     * holds the same post.
     */
    private int postLikePosition;
    private int postLikeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Goes straight to loadList without setting mIsLoading or resetting mPage, so it asks for
        // whatever page mPage currently holds.
        showProgress(false);
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Gives the base class the injected presenter through mPresenter; it must run after
        // inject, or mPresenter is set to null.
        mPresenter = mMePostPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("我的帖子");
        init = NetUserInfo.getInstance().init(this);
        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mCirclePostAdapter = new CirclePostAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading drops a pull while a request is pending. onLoadCirclePostListSuccess
            // clears it, or showErrorMsg on a failure.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Moves to the next page before asking; a failed or empty page steps mPage back
                // again.
                mPage++;
                loadList(false);
            }
        }
    };

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token is read from SPUtils on every request, so a changed login is picked up on the
        // next load.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mMePostPresenter.onLoadMePostList(pullToRefresh, parames);
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
    }


    /**
     * Restarts from page 1 as a refresh, so the success callback clears the old posts before
     * adding the new ones.
     */
    private void reflash() {
        mPage = 1;
        showProgress(false);
        loadList(true);
    }


    @Override
    public void onLoadCirclePostListSuccess(boolean pullToRefresh, CirclePostListBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Nothing loaded yet, or a refresh, and an empty page: clear the list and show the empty view.
        if ((pullToRefresh || mDatas.size() <= 0) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mCirclePostAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            // A load-more that comes back empty keeps the list and steps the page back, for
            // example from 3 to 2, so the next load-more asks for page 3 again.
            if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                Global.showToast("没有更多数据了！");
                if (mPage > 1) {
                    mPage--;
                }
                mCirclePostAdapter.notifyDataSetChanged();
            } else {
                // Posts with data are shown only after their authors' user info arrives; a failure
                // there ends in showErrorMsg with this call's pullToRefresh.
                init.userInfo(GetUserInfoUtil.circlePostListUser(this, bean.getData()), new UserInfoListener() {
                    @Override
                    public void userInfoFailureListen(String error) {
                        MePostActivity.this.hideProgress();
                        showErrorMsg(error, pullToRefresh);
                    }

                    @Override
                    public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                        MePostActivity.this.hideProgress();
                        // A load-more reveals the content view and appends; a refresh clears
                        // mDatas first, so the new page replaces the old one.
                        if (!pullToRefresh)
                            showContentView();
                        else
                            mDatas.clear();
                        List<CirclePostListBean.DataBean> dataBeen = GetUserInfoUtil.setCirclePostListUser(urls, bean.getData());
                        mDatas.addAll(dataBeen);
                        mCirclePostAdapter.notifyDataSetChanged();
                    }
                });
            }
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
    public void onLoadUserLikeSuccess(boolean pullToRefresh, UserInfoBean bean) {

    }

    /**
     * 帖子点赞功能  对单个条目进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(PostLikeEvent mPostLikeEvent) {
        postLikePosition = mPostLikeEvent.getPosition();
        postLikeId = mPostLikeEvent.getDataBean().getId();
        showProgress(false);
        loadPostLike(false, mPostLikeEvent.getDataBean().getId());
    }
    private void loadPostLike(boolean pullToRefresh, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this).getString("token"));
        params.put("postId", id);
        mMePostPresenter.onLoadPostLike(pullToRefresh, params);
    }

    @Override
    public void onLoadPostLikeSuccess(boolean pullToRefresh, CirclePostLikeBean bean) {
        hideProgress();
        // Ignores the answer when the list was reloaded or changed since the like was sent and the
        // stored row no longer holds the liked post.
        if (postLikePosition < 0 || postLikePosition >= mDatas.size()
                || mDatas.get(postLikePosition).getId() != postLikeId) {
            return;
        }
        // Updates the row in place, adding one like, and redraws only that row instead of
        // reloading the list.
        mDatas.get(postLikePosition).setLikes(mDatas.get(postLikePosition).getLikes() + 1);
        mDatas.get(postLikePosition).setHasLike(2);
        mCirclePostAdapter.notifyItemChanged(postLikePosition);
    }

    /**
     * 新发布帖子 对列表进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleasePostEvent(ReleasePostEvent mPostLikeEvent) {
        reflash();
    }
}
