/*
 * Binds OrderGoodListBean items, which are plain list elements rather than nested DataBean
 * entries. The base adapter asks createViewHolder for each row holder, and it returns an
 * OrderDetailGoodsHolder that fills item_order_list_goods.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;
import com.pelsaro.cyc.view.me.holder.OrderDetailGoodsHolder;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseAdapterRV<OrderGoodListBean> {

    public OrderDetailGoodsAdapter(Context context, List<OrderGoodListBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<OrderGoodListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Only one row kind exists, so viewType is forwarded without being checked.
        return new OrderDetailGoodsHolder(context, parent, this, viewType, R.layout.item_order_list_goods);
    }
}
