/*
 * Shows one user's profile page: a header bean followed by that user's supply posts or reposts in
 * a two-column staggered grid. loadUserData asks the presenter for the profile; its success
 * callback puts the header into mDatas and calls loadList, whose supply or repost callback appends
 * the page, copies the user's nickname and portrait onto each item and ends the pull. Pull-down
 * reloads from page 1, pull-up fetches only the next list page, and both are gated by mIsLoading.
 * EventBus events switch the list type or toggle following, so the activity stays registered from
 * onCreate to onDestroy.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.userCenter.presenter.UserCenterPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.UserCenterAdapter;
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.bean.UserRepostBean;
import com.pelsaro.cyc.view.find.bean.UserSupplyBean;
import com.pelsaro.cyc.view.find.event.UserFollowEvent;
import com.pelsaro.cyc.view.find.event.UserTypeEvent;
import com.pelsaro.cyc.view.find.view.UserCenterView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterActivity extends BaseActivity implements UserCenterView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private UserCenterAdapter mUserCenterAdapter;
    /**
     * Mixed list shared with the adapter: after a refresh, index 0 holds the profile header and
     * the rest are supply or repost beans; the follow callback casts index 0 to the header type.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * Latest profile, used to stamp nickname and head portrait onto every list item; it is null
     * until the first profile load succeeds.
     */
    private UserCenterBean.DataBean data;
    @Inject
    UserCenterPresenterImpl mUserCenterPresenter;
    /**
     * User whose page is shown, read from the "id" extra and sent as "userId", or as "id" for one
     * kind of follow request.
     */
    private String id;

    private String mLimit = "20";
    /**
     * List kind: 1 loads supply posts, 2 loads reposts; changed by UserTypeEvent.
     */
    private int type = 1;
    /**
     * One-based page sent with list requests; stepped back when a load-more returns nothing or
     * fails.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods receive events; the matching unregister in
        // onDestroy stops delivery to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Loads the profile first; the list page follows from onLoadUserCenterDataSuccess.
        loadUserData(pullToRefresh);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mUserCenterPresenter;
    }

    @Override
    protected void initView() {
        // id must be read before any load, or "userId" is sent as null.
        id = getIntent().getStringExtra("id");
        setPagerTitle("个人中心");
        initSpringView();
        initRecyclerView();
    }

    //初始化上拉刷新组件
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    //适配器初始化
    private void initRecyclerView() {
        mUserCenterAdapter = new UserCenterAdapter(this, mDatas);
        // Two vertical columns, so items of different heights pack into staggered rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mUserCenterAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading stops overlapping requests. The supply and repost success callbacks clear
            // it, or showErrorMsg on a failure.
            if (!mIsLoading) {
                mIsLoading = true;
                // Reset to page 1 because the profile reload clears mDatas and then reloads the
                // list from the start.
                mPage = 1;
                loadUserData(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Load-more skips the profile and asks only for the next page, e.g. page 2 after
                // the first page, appending to mDatas.
                ++mPage;
                loadList(false);
            }
        }
    };

    //加载数据
    private void loadUserData(boolean pullToRefresh) {
        // Profile request carries only the stored token and the shown user's id.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("userId", id);
        mUserCenterPresenter.onLoadUserCenterData(pullToRefresh, parames);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("userId", id);
        // The same params go to the supply or repost request according to type.
        switch (type) {
            case 1:
                mUserCenterPresenter.onLoadUserCenterSupply(pullToRefresh, parames);

                break;
            case 2:
                mUserCenterPresenter.onLoadUserCenterRepost(pullToRefresh, parames);
                break;
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadUserCenterDataSuccess(boolean pullToRefresh, UserCenterBean bean) {
        showContentView();
        // The header carries the shown user's id and the current list type along with its own
        // data.
        bean.getData().setUserId(id);
        data = bean.getData();
        // On refresh the old items go first, so the header lands at index 0; otherwise the header
        // is appended after what is already there.
        if (pullToRefresh) {
            mDatas.clear();

        }
        bean.getData().setType(type);
        mDatas.add(bean.getData());
        // Chains the list load with the same flag, using the current mPage.
        loadList(pullToRefresh);
    }

    @Override
    public void onLoadUserCenterRepostSuccess(boolean pullToRefresh, UserRepostBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // An empty load-more page steps mPage back, so with page 3 empty mPage returns to 2 and
        // the next pull asks for page 3 again.
        if (!pullToRefresh && (bean.getData() == null || bean.getData().size() == 0)) {
            --mPage;
        }
        // A list holding at most the header just redraws when the page is empty; a list that
        // already has items shows the no-more-data toast instead.
        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            mUserCenterAdapter.notifyDataSetChanged();

        } else if (mDatas.size() > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            mUserCenterAdapter.notifyDataSetChanged();
        } else {
            // Each item is stamped with the profile's nickname and portrait before being appended,
            // which needs data from an earlier profile load.
            for (UserRepostBean.DataBean dataBean : bean.getData()) {
                dataBean.setUserName(data.getNickName());
                dataBean.setHeadPortrait(data.getHeadPortrait());

            }
            mDatas.addAll(bean.getData());
            mUserCenterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadUserCenterSupplySuccess(boolean pullToRefresh, UserSupplyBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (!pullToRefresh && (bean.getData() == null || bean.getData().size() == 0)) {
            --mPage;
        }
        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            mUserCenterAdapter.notifyDataSetChanged();

        } else if (mDatas.size() > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            mUserCenterAdapter.notifyDataSetChanged();
        } else {
            // Same stamping as the repost callback, done by index.
            for (int i = 0; i < bean.getData().size(); i++) {
                UserSupplyBean.DataBean dataBean = bean.getData().get(i);
                dataBean.setUserName(data.getNickName());
                dataBean.setHeadPortrait(data.getHeadPortrait());
            }
            mDatas.addAll(bean.getData());
            mUserCenterAdapter.notifyDataSetChanged();
        }

    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // The mPage > 1 check keeps the page at least 1: a failed load-more of page 2 returns it
        // to 1, while page 1 stays put.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Here pullToRefresh carries the follow flag from onUserFollowEvent, not a refresh: true marks
     * the header with 1, false with 2, and only item 0 is redrawn.
     */
    @Override
    public void onLoadUserCenterFollowSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        if (pullToRefresh) {
            ((UserCenterBean.DataBean) mDatas.get(0)).setIsConcerned(1);
        } else {
            ((UserCenterBean.DataBean) mDatas.get(0)).setIsConcerned(2);
        }
        mUserCenterAdapter.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowEvent(UserFollowEvent mUserFollowEvent) {
        Log.e("test", "onUserFollowEvent: ");
        showProgress(false);
        boolean concerned;
        // Any status other than 1 sends the request with flag true; status 1 sends it with flag
        // false, so after success 1 flips to 2 and anything else becomes 1.
        if (mUserFollowEvent.getIsConcerned() != 1) {
            concerned = true;
        } else {
            concerned = false;
        }

        loadUserConcerned(concerned, mUserFollowEvent.getIsConcerned());
    }

    /**
     * The flag picks the param key, "id" when true and "userId" when false; status goes to the
     * presenter unchanged.
     */
    private void loadUserConcerned(boolean pullToRefresh, int status) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if (pullToRefresh) {
            parames.put("id", id);
        } else {
            parames.put("userId", id);

        }
        mUserCenterPresenter.onLoadUserCenterFollow(pullToRefresh, parames, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserTypeEvent(UserTypeEvent mUserTypeEvent) {
        // A type change restarts at page 1 with a refresh, so mDatas is cleared and rebuilt with
        // the new kind of items.
        type = mUserTypeEvent.getType();
        showProgress(false);
        mPage = 1;
        loadUserData(true);
    }

}
