/*
 * Lists InterestLogsListBean entries with a single row kind, handing each one to InterestingHolder
 * inflated from the supply interesting layout, which binds the data.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;
import com.pelsaro.cyc.view.find.holder.InterestingHolder;

import java.util.List;

public class InterestingAdapter extends BaseAdapterRV<InterestLogsListBean> {
    public InterestingAdapter(Context context, List<InterestLogsListBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<InterestLogsListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type maps to this one holder, so the base adapter's type choice does not
        // change the layout.
        return new InterestingHolder(context, parent, this, viewType, R.layout.item_supply_interesting);
    }
}
