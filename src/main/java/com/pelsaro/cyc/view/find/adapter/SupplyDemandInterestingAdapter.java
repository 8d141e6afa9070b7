/*
 * Shows a typed list of SupplyDemandInterestingBean.DataBean items through the base adapter, with
 * createViewHolder as its only override.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.holder.SupplyDemandInterestingHolder;

import java.util.List;

public class SupplyDemandInterestingAdapter extends BaseAdapterRV<SupplyDemandInterestingBean.DataBean> {
    public SupplyDemandInterestingAdapter(Context context, List<SupplyDemandInterestingBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<SupplyDemandInterestingBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // No per-item view type is computed, so every position gets this holder and the
        // item_supply_interesting_item layout, with viewType passed through unchanged.
        return new SupplyDemandInterestingHolder(context, parent, this, viewType, R.layout.item_supply_interesting_item);
    }
}
