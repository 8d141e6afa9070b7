/*
 * Shows a paged list of circle posts of one kind, chosen by the "type" argument, and handles
 * pull-to-refresh, load-more and likes for it. Pulls and load-more go through loadList to the
 * injected presenter, which answers in onLoadCirclePostListSuccess or showErrorMsg. Rows are
 * merged only after a second request fills in user info. mPage, mIsLoading and mDatas are shared
 * across these callbacks, and mDatas is the list the adapter renders, so each change to it is
 * followed by a notify call. EventBus registration in onCreate and removal in onDestroy bound when
 * like and release-post events reach it.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfoMore;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.CircleAllPostAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.AllPostLikeEvent;
import com.pelsaro.cyc.view.find.event.ReleasePostEvent;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleAllPostFragment extends BaseFragment implements CircleDetailView {
    @Inject
    CirclePresenterImpl mCircleDetailPresenter;
    private CircleAllPostAdapter mCirclePostAdapter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Page sent with the next request: 1 is the first page, a refresh resets to it and load-more
     * advances it.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and never
     * replaced.
     */
    private List<CirclePostListBean.DataBean> mDatas = new ArrayList<>();
    private NetUserInfoMore init;

    /**
     * Post kind read from the arguments and sent unchanged as the type parameter.
     */
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscriber methods live for
        // the whole fragment lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(false);
        loadList(pullToRefresh);
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // Hands the injected presenter to the base class, so injection must run before this line
        // or mPresenter is null.
        this.mPresenter = mCircleDetailPresenter;
    }

    @Override
    protected void initView(View view) {
       // Requires arguments to be set, because without them getArguments() is null and this
       // throws. A missing "type" key defaults to 1.
       type = getArguments().getInt("type", 1);
        init = NetUserInfoMore.getInstance().init(getContext());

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
            // A pull that arrives while a request is in flight is dropped, so a page is not
            // fetched twice.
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
                // The page advances before the request, for example from 2 to 3, and showErrorMsg
                // steps it back to 2 if that load fails.
                mPage++;
                loadList(false);
            }
        }
    };

    private void initRecyclerView() {
        mCirclePostAdapter = new CircleAllPostAdapter(getContext(), mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostAdapter);
    }


    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token is read from saved preferences on each call, so a changed login is picked up
        // without recreating the fragment.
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
    public void onLoadCirclePostListSuccess(boolean pullToRefresh, CirclePostListBean bean) {
        Log.e("test", "onLoadCirclePostListSuccess0000: "+type );
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // With nothing shown, or on a refresh, and nothing returned, the list is cleared and the
        // empty view appears. With rows shown and nothing returned on a later page, the end of the
        // list is reached. Otherwise user info is fetched before the rows are merged.
        if ((mDatas.size() <= 0 || pullToRefresh) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mCirclePostAdapter.notifyDataSetChanged();
            hideProgress();
            showDataEmptry();

        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            hideProgress();
            mCirclePostAdapter.notifyDataSetChanged();
        } else {
            // User details come from a second request, and the rows are merged only in its
            // callback. pullToRefresh is captured, so a refresh still clears the list at that
            // point.
            init.userInfo(GetUserInfoUtil.circlePostListUser(getActivity(),bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    showErrorMsg(error, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    hideProgress();
                    CircleAllPostFragment.this.showContentView();
                    // Clearing here rather than before the request keeps the old rows on screen
                    // until the new page arrives.
                    if (pullToRefresh) {
                        mDatas.clear();
                    }
                    // Joins the fetched user info onto the new rows, and the result is appended
                    // after any kept rows.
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

    private int postLikePosition;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(AllPostLikeEvent mPostLikeEvent) {
        // Only the last position is kept, so onLoadPostLikeSuccess updates whichever row was liked
        // most recently when the reply arrives.
        postLikePosition= mPostLikeEvent.getPosition();
        showProgress(false);
        loadPostLike(false, mPostLikeEvent.getDataBean().getId());
    }

    private void loadPostLike(boolean pullToRefresh, int state) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // state carries the post id and is sent as postId.
        parames.put("postId",  state);
        mCircleDetailPresenter.onLoadPostLike(pullToRefresh, parames);

    }

    @Override
    public void onLoadPostLikeSuccess(boolean pullToRefresh, CirclePostLikeBean bean) {
        hideProgress();
        // Updates the row locally instead of reloading: a count of 5 becomes 6 and hasLike becomes
        // 2, then only that row is redrawn.
        mDatas.get(postLikePosition).setLikes(mDatas.get(postLikePosition).getLikes()+1);
        mDatas.get(postLikePosition).setHasLike(2);
        mCirclePostAdapter.notifyItemChanged(postLikePosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleasePostEvent(ReleasePostEvent mPostLikeEvent) {
        reflash();
    }

    private void reflash() {
        // Going back to page 1 and loading as a refresh makes the success path clear the list
        // before adding rows, so the list restarts from the first page.
        mPage = 1;
        showProgress(false);
        loadList(true);
    }

    @Override
    public void onLoadUserLikeSuccess(boolean pullToRefresh, UserInfoBean bean) {

    }

    /**
     * Copies counts supplied by the caller onto the row at pos and redraws only that row. pos must
     * be a valid index in mDatas, or get throws.
     */
    public void setLike(int pos, int hasList, int like, int comment) {
        CirclePostListBean.DataBean dataBean = mDatas.get(pos);
        dataBean.setComments(comment);
        dataBean.setHasLike(hasList);
        dataBean.setLikes(like);
        mCirclePostAdapter.notifyItemChanged(pos);
    }
}
