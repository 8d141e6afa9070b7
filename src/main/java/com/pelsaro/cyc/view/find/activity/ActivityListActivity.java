/*
 * Shows a paged, pull-to-refresh list of activities. Pull-down and load-more gestures, the initial
 * loadData call and a sign-up event all end in loadList, which builds a request map from the
 * stored token, mPage and mLimit and passes it to the injected presenter. The presenter answers
 * through onLoadActivityListSuccess, which merges rows and clears mIsLoading, or through
 * showErrorMsg. mDatas is the one list shared with the adapter, so it is changed in place and then
 * followed by notifyDataSetChanged. The adapter's timers are cancelled in onStop.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.activityList.presenter.ActivityListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.ActivityListTimeAdapter;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;
import com.pelsaro.cyc.view.find.event.ActivitySigneEvent;
import com.pelsaro.cyc.view.find.view.ActivityListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityListActivity extends BaseActivity implements ActivityListView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_me)
    TextView tvMe;
    private ActivityListTimeAdapter mActivityListTimeAdapter;
    /**
     * Page size, sent as a string in every request map.
     */
    private String mLimit = "20";
    /**
     * The adapter holds this same reference from initRecyclerView, so loads must mutate it with
     * clear and addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private List<ActivityListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Page number starting at 1. Refresh and sign events reset it to 1, each load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int mPage = 1;

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading drops gestures while a request is in flight, so a second pull cannot
            // change mPage mid-request; onLoadActivityListSuccess clears it.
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
                // The page is raised before loadList reads it: after page 1 has loaded, this
                // request carries page 2.
                mPage++;
                loadList(false);
            }
        }
    };

    @Inject
    ActivityListPresenterImpl mActivityListPresenter;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_list;
    }

    @Override
    public void initInject() {
        // Injection must come first, otherwise mActivityListPresenter is still null when copied
        // into mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mActivityListPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("活动签到");

        initSpringView();

        initRecyclerView();

        tvMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startMeActivity(ActivityListActivity.this);
            }
        });
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));

        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mActivityListTimeAdapter = new ActivityListTimeAdapter(mDatas, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mActivityListTimeAdapter);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token is read from shared preferences on each call, so the latest stored value is
        // sent.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);

        // pullToRefresh is passed through unchanged so the success callback knows whether to
        // replace or append rows.
        mActivityListPresenter.onLoadActivityList(pullToRefresh, parames);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadActivityListSuccess(boolean pullToRefresh, ActivityListBean bean) {
        hideProgress();
        // A load-more keeps the old rows and shows the content view; a refresh clears mDatas first
        // so the returned page replaces the list.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }

        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        mDatas.addAll(bean.getData());

        // Three outcomes: an empty list after merging shows the empty state; a non-empty list with
        // an empty new page only toasts; otherwise the adapter is refreshed. For example, a page
        // returning 0 rows on top of 40 existing ones takes the toast branch.
        if (mDatas.size() <= 0) {
            mActivityListTimeAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
            } else {
                mActivityListTimeAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        // The spring animation is ended after the base error handling, for both refresh and
        // load-more failures.
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the event subscription to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivitySigneEvent(ActivitySigneEvent mActivitySigneEvent) {
        // A sign event reloads page 1 as a refresh, so the whole list is replaced with current
        // data.
        showProgress(false);
        mPage = 1;
        loadList(true);
    }

    @Override
    protected void onStop() {
        // The null check covers an onStop before initRecyclerView has created the adapter.
        if (mActivityListTimeAdapter != null) {
            mActivityListTimeAdapter.cancelAllTimers();
        }
        super.onStop();
    }
}
