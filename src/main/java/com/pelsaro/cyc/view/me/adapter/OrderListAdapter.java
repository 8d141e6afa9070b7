/*
 * Binds OrderDataListBean.DataBean items through OrderListHolder on the item_me_order layout. The
 * owning OrderListFragment is kept by the adapter and handed to every holder it creates, alongside
 * the adapter itself.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment;
import com.pelsaro.cyc.view.me.holder.OrderListHolder;

import java.util.List;

public class OrderListAdapter extends BaseAdapterRV<OrderDataListBean.DataBean> {

    /**
     * Set once in the constructor and never changed, so every holder receives the same fragment
     * instance.
     */
    private final OrderListFragment fragment;

    public OrderListAdapter(Context context, List<OrderDataListBean.DataBean> listData, OrderListFragment orderListFragment) {
        super(context, listData);
        this.fragment = orderListFragment;
    }

    @Override
    public BaseHolderRV<OrderDataListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Unlike the sibling adapters, this holder takes the fragment as an extra last argument.
        return new OrderListHolder(context, parent, this, viewType, R.layout.item_me_order,fragment);
    }
}
