/*
 * Passes its list of ConfirmOrderListBean.CouponDataBean to BaseAdapterRV's constructor and
 * supplies the row holders through createViewHolder.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.holder.ConfirmCouponHolder;

import java.util.List;

/**
 * Single view type: the coupons usable on the order being confirmed, each a ConfirmCouponHolder
 * row from item_confirm_coupon.
 */
public class ConfirmCouponAdapter extends BaseAdapterRV<ConfirmOrderListBean.CouponDataBean> {

    public ConfirmCouponAdapter(Context context, List<ConfirmOrderListBean.CouponDataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<ConfirmOrderListBean.CouponDataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is handed to the holder unchanged and every type gets the same layout, so
        // supporting a second view type means branching here on viewType.
        return new ConfirmCouponHolder(context, parent, this, viewType, R.layout.item_confirm_coupon);
    }
}
