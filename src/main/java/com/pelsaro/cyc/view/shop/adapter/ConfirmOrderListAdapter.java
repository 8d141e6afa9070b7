/*
 * Recycler adapter for goods in order confirmation, using a ConfirmOrderListHolder with
 * item_confirn_order_goods for every view type.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.holder.ConfirmOrderListHolder;

import java.util.List;

public class ConfirmOrderListAdapter extends BaseAdapterRV< ConfirmOrderListBean.GoodsDataBean > {

    /**
     * The list is raw, so its elements are not checked against GoodsDataBean when the adapter is
     * built.
     */
    public ConfirmOrderListAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV< ConfirmOrderListBean.GoodsDataBean > createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        return new ConfirmOrderListHolder(mContext, parent, this, viewType, R.layout.item_confirn_order_goods);
    }


}
