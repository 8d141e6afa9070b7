/*
 * Shows account budget entries by handing the data to BaseAdapterRV and supplying a single holder
 * type, AccountBudgetHolder, built on item_account_budget for every row.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;
import com.pelsaro.cyc.view.me.holder.AccountBudgetHolder;

import java.util.List;

public class AccountBudgetAdapter extends BaseAdapterRV<AccountBudgetBean.DataBean> {

    public AccountBudgetAdapter(Context context, List<AccountBudgetBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<AccountBudgetBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is passed on to the holder but does not choose it, so every row uses the same
        // holder class and layout; the holder also receives this adapter, the context and the
        // parent.
        return new AccountBudgetHolder(context, parent, this, viewType, R.layout.item_account_budget);
    }
}
