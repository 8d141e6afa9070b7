/*
 * Screen listing the user's withdrawal accounts from one unpaged request. loadData shows progress
 * and sends the stored token. onAccountListSuccess either shows tvNo for an empty result or
 * appends the accounts to mDatas, the list the adapter was built on. tvAdd opens the add screen,
 * and RESULT_OK under request code 1007 clears the list and fetches it again.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.accountList.presenter.AccountListPresenterImpl;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.AccountListAdapter;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AccountListActivity extends BaseActivity implements AccountListView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @Inject
    AccountListPresenterImpl mAccountListPresenter;
    private AccountListAdapter mAccountListAdapter;
    /**
     * Shared with the adapter. Success appends to it, so it must be cleared before a reload to
     * avoid duplicate rows, as onActivityResult does.
     */
    private List<AccountListBean.DataBean> mDatas = new ArrayList<>();
    @BindView(R.id.tv_no)
    TextView tvNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_list;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mAccountListPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("提现账户");
        initRecyclerView();
        // Shows the content view at once instead of waiting for the first response.
        showContentView();
    }

    private void initRecyclerView() {
        mAccountListAdapter = new AccountListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAccountListAdapter);
    }

    @Override
    protected void initEvent() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAccountAdd(AccountListActivity.this);
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        showProgress(isRefresh);
        loadListData(isRefresh);
    }

    private void loadListData(boolean isRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        // The list request carries only the token and has no page parameters.
        mAccountListPresenter.onAccountListData(false, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onAccountListSuccess(boolean isRefresh, AccountListBean bean) {
        hideProgress();
        // Null or empty data hides the list and shows tvNo, and any rows already in mDatas are
        // left untouched.
        if (bean.getData() == null || bean.getData().size() <= 0) {
            tvNo.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNo.setVisibility(View.GONE);
        mDatas.addAll(bean.getData());
        mAccountListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Handled only with RESULT_OK. Clearing and notifying first empties the screen, so
                // the reload does not append to the old rows.
                case 1007:
                    mDatas.clear();
                    mAccountListAdapter.notifyDataSetChanged();
                    showProgress(false);
                    loadListData(false);
                    break;
            }
        }
    }
}
