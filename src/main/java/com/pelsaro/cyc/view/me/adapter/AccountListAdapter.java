/*
 * Shows account list entries through BaseAdapterRV and builds one AccountListHolder on
 * item_account_list for each row, whatever the view type.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.holder.AccountListHolder;

import java.util.List;

public class AccountListAdapter extends BaseAdapterRV<AccountListBean.DataBean> {

    public AccountListAdapter(Context context, List<AccountListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<AccountListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The holder receives this adapter along with the context, parent and view type, and the
        // layout is always item_account_list.
        return new AccountListHolder(context, parent, this, viewType, R.layout.item_account_list);
    }
}
