/*
 * Shows the user's activity list one page at a time. Pull-to-refresh and load-more gestures on the
 * SpringView change mPage and call loadList, which sends the stored token with page and limit to
 * the injected presenter. Results come back through onLoadActivityListSuccess, which replaces the
 * list on refresh and appends to it on load-more, or through showErrorMsg, which steps the page
 * back. The inherited mIsLoading flag blocks gestures until one of those callbacks clears it. An
 * ActivitySigneEvent received between onCreate and onDestroy reloads the list from page 1.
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
import com.pelsaro.cyc.presenter.me.meActivity.presenter.ActivityMePresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;
import com.pelsaro.cyc.view.find.event.ActivitySigneEvent;
import com.pelsaro.cyc.view.find.view.ActivityListView;
import com.pelsaro.cyc.view.me.adapter.MeActivityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeActivityListActivity extends BaseActivity implements ActivityListView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    @Inject
    ActivityMePresenterImpl mActivityListPresenter;

    /**
     * Page size sent with every request; kept as a string and put into the map unchanged.
     */
    private String mLimit = "20";

    private MeActivityAdapter mMeActivityAdapter;
    /**
     * The adapter renders this same list, so it is changed in place and never reassigned.
     */
    private List<ActivityListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * One-based number of the last requested page; refresh resets it to 1 and load-more adds 1
     * before the request.
     */
    private int mPage=1;
    @Override
    public void loadData(boolean pullToRefresh) {
        // Requests the current mPage without resetting it, and pullToRefresh decides whether the
        // result replaces or extends the list.
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_me;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Also stores the injected presenter in the inherited mPresenter, so it needs the inject
        // call above to have run first.
        mPresenter = mActivityListPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("我的活动");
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
        mMeActivityAdapter = new MeActivityAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeActivityAdapter);
    }
    /**
     * The two gestures differ only in how mPage changes and in the pullToRefresh flag passed down.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading is inherited. It drops a refresh or load-more gesture while a request is
            // in flight, and onLoadActivityListSuccess resets it, or showErrorMsg on a failure.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage=1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage+=1;
                loadList(false);
            }
        }
    };
    private void loadList(boolean pullToRefresh) {
        // A new map on each call, with the token read from SPUtils at request time.
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(this).getString("token");
        parames.put("token", token);
        parames.put("page", mPage);
        parames.put("limit", mLimit);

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
        // Both branches show the content view; only a refresh clears the old rows before the new
        // page is added.
        if (!pullToRefresh){
            showContentView();
        }else {
            showContentView();
            mDatas.clear();
        }
        // Re-enables the gestures blocked in mOnFreshListener and ends the header or footer
        // animation.
        mIsLoading=false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // An empty list after adding means the first page had nothing, so the emptied list is
        // redrawn and the empty view is shown.
        if (mDatas.size() <= 0) {
            mMeActivityAdapter.notifyDataSetChanged();
            showDataEmptry();
        }else{
            // The list has rows but this page brought none, so mPage steps back. For example, if
            // page 3 is empty, mPage returns to 2 and the next load-more asks for page 3 again.
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mMeActivityAdapter.notifyDataSetChanged();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so onActivitySigneEvent is delivered on the main thread for
        // the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivitySigneEvent(ActivitySigneEvent mActivitySigneEvent) {
        // Sets mPage to 1 directly and passes true, so the success callback clears the list and
        // rebuilds it from the first page.
        showProgress(false);
        mPage=1;
        loadList(true);
    }


}
