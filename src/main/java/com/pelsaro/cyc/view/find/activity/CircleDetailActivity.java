/*
 * Shows the posts of one circle, chosen by the id and title extras of the starting intent, as a
 * pageable list with two tabs. The tab number travels to the presenter as type. Pulls and tab
 * switches call loadList, and the answer returns through onLoadCirclePostListSuccess, which
 * fetches user info for the new posts through NetUserInfo before merging them into mDatas. Likes
 * arrive as EventBus events, go to the presenter, and on success bump the matching row. New posts
 * and results from request 1022 also feed back into the list.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.circleDetail.presenter.CircleDetailPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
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

public class CircleDetailActivity extends BaseActivity implements CircleDetailView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    CircleDetailPresenterImpl mCircleDetailPresenter;
    /**
     * Sent with every list request and handed to the post-release screen.
     */
    private String circleId;
    /**
     * Position and post id remembered when a like is sent, so the reply can be matched against the
     * row still at that position.
     */
    private int postLikePosition;
    private int postLikeId;
    private CirclePostAdapter mCirclePostAdapter;
    private List<CirclePostListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Pages count from 1. Refreshes and tab switches reset the page, load-more advances it, and a
     * failed load-more steps it back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.iv_post)
    RoundedImageView ivPost;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    /**
     * Active tab, 1 or 2. It is passed to the presenter alongside the request parameters rather
     * than inside them.
     */
    private int type = 1;
    private String title;
    /**
     * Used to fetch user details for each batch of returned posts.
     */
    private NetUserInfo init;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Loads with whatever values mPage and type currently hold.
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Hands the injected presenter to the base class. This must follow inject, or the base
        // class would receive null.
        mPresenter = mCircleDetailPresenter;
    }

    @Override
    protected void initView() {
        circleId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setPagerTitle(title);
        init = NetUserInfo.getInstance().init(this);
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        ivPost.setOnClickListener(this);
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
        // mDatas is handed to the adapter and is only ever changed in place here, with a notify
        // call after each change.
        mCirclePostAdapter = new CirclePostAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // While a request is out, further pulls are dropped. mIsLoading is cleared in
            // onLoadCirclePostListSuccess, or in showErrorMsg when the request fails.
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
                // The page is advanced before the request; showErrorMsg steps it back if the
                // request fails.
                mPage++;
                loadList(false);
            }
        }
    };

    @Override
    protected void initEvent() {
    }

    /**
     * Builds the request from the stored token, page, limit and circleId. For the second load-more
     * on tab 2 this is page=3 and limit=20, with type 2 passed separately.
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("circleId", circleId);
        mCircleDetailPresenter.onLoadCirclePostList(pullToRefresh, parames, type);
    }

    @Override
    protected void onClick(View v, int id) {
        // Tab clicks act only when switching to the other tab. They restyle both labels, with the
        // chosen one blue at 16sp and its underline shown, then reload from the first page.
        switch (id) {
            case R.id.tv_level_1:
                if (type != 1) {
                    tvLevel1.setTextColor(getResources().getColor(R.color.blue));
                    vLevel1.setVisibility(View.VISIBLE);
                    tvLevel1.setTextSize(16);
                    tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel2.setVisibility(View.GONE);
                    tvLevel2.setTextSize(14);
                    type = 1;
                    reflash();
                }
                break;
            case R.id.tv_level_2:
                if (type != 2) {
                    tvLevel2.setTextColor(getResources().getColor(R.color.blue));
                    vLevel2.setVisibility(View.VISIBLE);
                    tvLevel2.setTextSize(16);
                    tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel1.setVisibility(View.GONE);
                    tvLevel1.setTextSize(14);
                    type = 2;
                    reflash();
                }
                break;
            case R.id.iv_post://发布
                // Opens the post-release screen for this circle.
                IntentUtils.startReleasePost(this, circleId);
                break;
        }
    }

    /**
     * Restarts from page 1 as a refresh, so the success path replaces the list rather than
     * appending to it.
     */
    private void reflash() {
        mPage = 1;
        showProgress(false);
        loadList(true);
    }

    @Override
    public void onLoadCirclePostListSuccess(final boolean pullToRefresh, final CirclePostListBean bean) {
        // Cleared first, so a new pull is possible even if a later step fails.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // There are three outcomes. Nothing returned on a refresh, or with nothing shown, clears
        // the list and shows the empty state. Items shown but an empty later page shows a toast
        // and keeps the list. Anything else fetches user info for the new posts first.
        if ((mDatas.size() <= 0 || pullToRefresh) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mCirclePostAdapter.notifyDataSetChanged();
            hideProgress();
            showDataEmptry();
        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
            hideProgress();
            Global.showToast("没有更多数据了！");
            mCirclePostAdapter.notifyDataSetChanged();
        } else {
            // On failure, the error goes through showErrorMsg. On success, user info is merged
            // into the posts; a refresh then replaces mDatas and a load-more appends. Clearing
            // waits until this callback, so the old posts stay visible while the request runs.
            init.userInfo(GetUserInfoUtil.circlePostListUser(this, bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    showErrorMsg(error, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    hideProgress();
                    showContentView();
                    if (pullToRefresh) {
                        mDatas.clear();
                    }
                    List<CirclePostListBean.DataBean> dataBeen = GetUserInfoUtil.setCirclePostListUser(urls, bean.getData());
                    mDatas.addAll(dataBeen);
                    mCirclePostAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Finishes the pull. A failed load-more (mIsLoading still set; a failed like leaves it alone)
     * steps mPage back, so the next pull asks for the same page again instead of skipping it.
     */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Has no work to do on this screen.
     */
    @Override
    public void onLoadUserLikeSuccess(boolean pullToRefresh, UserInfoBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(PostLikeEvent mPostLikeEvent) {
        postLikePosition = mPostLikeEvent.getPosition();
        postLikeId = mPostLikeEvent.getDataBean().getId();
        showProgress(false);
        loadPostLike(false, mPostLikeEvent.getDataBean().getId());
    }

    private void loadPostLike(boolean pullToRefresh, int id) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("postId", id);
        mCircleDetailPresenter.onLoadPostLike(pullToRefresh, parames);
    }

    @Override
    public void onLoadPostLikeSuccess(boolean pullToRefresh, CirclePostLikeBean bean) {
        hideProgress();
        // Skips the update when the list has changed since the like was sent. Example: post 57 is
        // liked at position 3, then a refresh puts post 60 there; the ids differ, so nothing
        // changes. A list shrunk below the position is skipped the same way.
        if (postLikePosition < 0 || postLikePosition >= mDatas.size()
                || mDatas.get(postLikePosition).getId() != postLikeId) {
            return;
        }
        // Adds one to the shown like count locally instead of reloading, and sets hasLike to 2.
        mDatas.get(postLikePosition).setLikes(mDatas.get(postLikePosition).getLikes() + 1);
        mDatas.get(postLikePosition).setHasLike(2);
        mCirclePostAdapter.notifyItemChanged(postLikePosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleasePostEvent(ReleasePostEvent mPostLikeEvent) {
        reflash();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1022:
                    // Copies the comment count, like flag and like count from the result into the
                    // row at the given position. A missing position extra reads as 0, the first
                    // row.
                    int pos = data.getIntExtra("position", 0);
                    int hasList = data.getIntExtra("hasLike", 0);
                    int like = data.getIntExtra("like", 0);
                    int comment = data.getIntExtra("comment", 0);
                    CirclePostListBean.DataBean dataBean = mDatas.get(pos);
                    dataBean.setComments(comment);
                    dataBean.setHasLike(hasList);
                    dataBean.setLikes(like);
                    mCirclePostAdapter.notifyItemChanged(pos);
                    break;
            }
        }
    }
}
