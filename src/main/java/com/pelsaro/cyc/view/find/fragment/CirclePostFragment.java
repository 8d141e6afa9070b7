/*
 * Shows a paged list of circle posts for the type passed in the fragment arguments, with
 * pull-to-refresh, load-more and liking. A non-empty page is not shown directly: NetUserInfo first
 * fetches the users for those posts, and GetUserInfoUtil merges them into the beans before they
 * join mDatas. Like taps and post releases arrive through EventBus on the main thread. A like
 * remembers its position and updates that item on success, while a release reloads from page one.
 * The inherited mIsLoading flag keeps refresh and load-more from overlapping.
 */
package com.pelsaro.cyc.view.find.fragment;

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
import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.CircleFollowPostAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.FollowPostLikeEvent;
import com.pelsaro.cyc.view.find.event.ReleasePostEvent;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CirclePostFragment extends BaseFragment implements CircleDetailView {

    @Inject
    CirclePresenterImpl mCircleDetailPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Index of the post whose like request is in flight, read by onLoadPostLikeSuccess. A newer
     * like tap overwrites it.
     */
    private int postLikePosition;

    /**
     * Read from the arguments in initView and sent as "type" with every list request.
     */
    private int type;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Set in initView, and onLoadCirclePostListSuccess relies on it being set before any page
     * arrives.
     */
    private NetUserInfo init;


    private List<CirclePostListBean.DataBean> mDatas = new ArrayList<>();
    private CircleFollowPostAdapter mCirclePostAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // This progress is hidden by each branch of onLoadCirclePostListSuccess or by the
        // user-info failure path.
        showProgress(false);
        loadList(pullToRefresh);
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter = mCircleDetailPresenter;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is used directly, so the fragment must be created with an arguments
        // Bundle. Without a "type" key the value falls back to 1.
        type = getArguments().getInt("type", 1);
        init = NetUserInfo.getInstance().init(getContext());
        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                // A refresh always restarts from page 1 and replaces the list when it succeeds.
                mPage = 1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // mPage is raised before the request. A failed load-more steps it back, either in
                // showErrorMsg or in the user-info failure path.
                mPage++;
                loadList(false);
            }
        }
    };

    private void initRecyclerView() {
        mCirclePostAdapter = new CircleFollowPostAdapter(getContext(), mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostAdapter);
    }



    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("type", type);
        mCircleDetailPresenter.onLoadCirclePostList(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    public void onLoadCirclePostListSuccess(final boolean pullToRefresh, CirclePostListBean bean) {
        // The flag is cleared before branching, so a new pull can start even while the user lookup
        // below is still running.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A null data list counts as empty. Nothing loaded, or a refresh, plus an empty page clears
        // the list and shows the empty state. Items loaded plus an empty later page means the end
        // was reached. Otherwise the page's users are fetched first.
        if ((mDatas.size() <= 0 || pullToRefresh) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mCirclePostAdapter.notifyDataSetChanged();
            showDataEmptry();
            hideProgress();
        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            hideProgress();
            mCirclePostAdapter.notifyDataSetChanged();
        } else {


            // pullToRefresh is final so the listener, which runs after the user lookup completes,
            // can still tell a refresh from a load-more.
            init.userInfo(GetUserInfoUtil.circlePostListUser(getActivity(), bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String mString) {
                    hideProgress();
                    // mIsLoading is already false, so showErrorMsg will not step mPage back again
                    // and this is the only step back. For example, a failed page 3 leaves mPage at
                    // 2.
                    if (!pullToRefresh && mPage > 1) {
                        mPage--;
                    }
                    showErrorMsg(mString, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    hideProgress();
                    showContentView();
                    // The list is cleared only once the users have arrived, so on a refresh the
                    // old posts stay visible during the lookup.
                    if (pullToRefresh) {
                        mDatas.clear();
                    }

                    // Merges the fetched users into this page's post beans before they are
                    // appended.
                    List<CirclePostListBean.DataBean> dataBeen = GetUserInfoUtil.setCirclePostListUser(urls, bean.getData());
                    mDatas.addAll(dataBeen);
                    mCirclePostAdapter.notifyDataSetChanged();
                }
            });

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(FollowPostLikeEvent mPostLikeEvent) {
        // The position is stored before the request so the success handler can update the same
        // row.
        postLikePosition = mPostLikeEvent.getPosition();
        showProgress(false);
        loadPostLike(false, mPostLikeEvent.getDataBean().getId());
    }

    private void loadPostLike(boolean pullToRefresh, int id) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("postId", id);
        mCircleDetailPresenter.onLoadPostLike(pullToRefresh, parames);
    }

    @Override
    public void onLoadPostLikeSuccess(boolean pullToRefresh, CirclePostLikeBean bean) {
        hideProgress();
        // Adds exactly one to the like count and sets hasLike to 2. For example, a post with 4
        // likes shows 5.
        mDatas.get(postLikePosition).setLikes(mDatas.get(postLikePosition).getLikes() + 1);
        mDatas.get(postLikePosition).setHasLike(2);
        mCirclePostAdapter.notifyItemChanged(postLikePosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleasePostEvent(ReleasePostEvent mPostLikeEvent) {
        reflash();
    }

    /**
     * Reloads from page 1 as a refresh, without checking mIsLoading.
     */
    private void reflash() {
        mPage = 1;
        showProgress(false);
        loadList(true);
    }


    @Override
    public void onLoadUserLikeSuccess(boolean pullToRefresh, UserInfoBean bean) {
    }

    /**
     * Overwrites the comments, hasLike and likes of the item at pos with the given values (hasList
     * goes to hasLike), then redraws only that row. pos must be a valid index in mDatas.
     */
    public void setLike(int pos, int hasList, int like, int comment) {
        CirclePostListBean.DataBean dataBean = mDatas.get(pos);
        dataBean.setComments(comment);
        dataBean.setHasLike(hasList);
        dataBean.setLikes(like);
        mCirclePostAdapter.notifyItemChanged(pos);
    }
}
