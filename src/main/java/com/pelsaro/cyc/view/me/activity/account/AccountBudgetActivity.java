/*
 * Paged list of income and expense entries with pull-to-refresh and load-more. Both pull gestures
 * and loadData go through loadListData, which sends the stored token with the current mPage and
 * mLimit to the presenter. onAccountBudgetSuccess merges each response into mDatas, the list the
 * adapter shares. showErrorMsg winds the page back after a failed load-more. mPage and the
 * inherited mIsLoading flag are the state that the listener and the callbacks share.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.accountBudget.presenter.AccountBudgetPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.AccountBudgetAdapter;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;
import com.pelsaro.cyc.view.me.view.AccountBudgetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AccountBudgetActivity extends BaseActivity implements AccountBudgetView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @Inject
    AccountBudgetPresenterImpl mAccountBudgetPresenter;
    private int mPage = 1;//列表数据-当前页数
    private int mLimit = 20;//列表数据-每页加载数量
    private AccountBudgetAdapter mAccountBudgetAdapter;
    /**
     * Handed to the adapter at creation. It is only cleared or appended to in place and then
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<AccountBudgetBean.DataBean> mDatas = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_account_budget;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mAccountBudgetPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("收支明细");
        initRecyclerView();
        initSpringView();
    }

    private void initRecyclerView() {
        mAccountBudgetAdapter = new AccountBudgetAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAccountBudgetAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        // With both a header and a footer set, pulling down calls onRefresh and pulling up calls
        // onLoadmore on mOnFreshListener.
        mSpringView.setListener(mOnFreshListener);
    }

    @Override
    public void loadData(boolean isRefresh) {
        loadListData(isRefresh);
    }

    private void loadListData(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // Page and limit go out as strings, so page 2 with limit 20 is sent as "2" and "20".
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");
        mAccountBudgetPresenter.onAccountBudgetData(isRefresh, parames);
    }

    /**
     * mIsLoading blocks a second request while one is pending. onAccountBudgetSuccess clears it,
     * or showErrorMsg on a failure.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {//刷新
            if (!mIsLoading) {
                mIsLoading = true;
                // Refresh restarts from page 1, and because isRefresh is true the success callback
                // clears mDatas first.
                mPage = 1;
                loadListData(true);
            }
        }

        @Override
        public void onLoadmore() {//加载
            if (!mIsLoading) {
                mIsLoading = true;
                // The page is raised before the request; an empty page lowers it again in
                // onAccountBudgetSuccess.
                mPage++;
                loadListData(false);
            }
        }
    };

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onAccountBudgetSuccess(boolean isRefresh, AccountBudgetBean bean) {
        hideProgress();
        if (!isRefresh) {
            showContentView();
        } else {
            // A refresh replaces the list: old rows are dropped before the new page is merged.
            mDatas.clear();
        }

        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Nothing held and nothing returned shows the empty state, notifying first so any cleared
        // rows disappear.
        if (mDatas.size() == 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mAccountBudgetAdapter.notifyDataSetChanged();
            showDataEmptry();
            return;
        }
        // Rows are already held but the page came back empty: keep the list, toast, and undo
        // onLoadmore's increment. For example, an empty page 3 sets mPage back to 2, so the next
        // pull-up asks for page 3 again.
        if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
            Global.showToast("没有更多数据");
            if (mPage > 1) {
                mPage--;
            }
            return;
        }
        mDatas.addAll(bean.getData());
        mAccountBudgetAdapter.notifyDataSetChanged();
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        // Runs on failure too, so the header or footer does not stay in its loading state.
        mSpringView.onFinishFreshAndLoad();
    }
}
