/*
 * Shows coupon entries through BaseAdapterRV, with one CouponHolder built on item_coupon for every
 * CouponListBean.DataBean row.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.CouponListBean;
import com.pelsaro.cyc.view.me.holder.CouponHolder;

import java.util.List;

public class CouponAdapter extends BaseAdapterRV<CouponListBean.DataBean> {
    public CouponAdapter(Context context, List<CouponListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CouponListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is no view-type branching, so all rows share this holder, which also receives the
        // adapter and the forwarded view type.
        return new CouponHolder(context, parent, this, viewType, R.layout.item_coupon);
    }
}
