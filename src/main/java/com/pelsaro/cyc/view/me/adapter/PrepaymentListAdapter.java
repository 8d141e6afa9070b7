/*
 * Binds PrepaymentBean.DataBean items to rows. The base RecyclerView adapter calls
 * createViewHolder, which builds a PrepaymentListHolder on item_me_prepayment, and that holder
 * fills each row.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;
import com.pelsaro.cyc.view.me.holder.PrepaymentListHolder;

import java.util.List;

public class PrepaymentListAdapter extends BaseAdapterRV<PrepaymentBean.DataBean> {

    public PrepaymentListAdapter(Context context, List<PrepaymentBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<PrepaymentBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The adapter and viewType are passed through so the holder is built with the same
        // arguments as its siblings.
        return new PrepaymentListHolder(context, parent, this, viewType, R.layout.item_me_prepayment);
    }
}
