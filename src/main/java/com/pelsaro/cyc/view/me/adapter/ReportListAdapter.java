/*
 * Binds ReportListBean.DataBean items to rows. createViewHolder gives the base adapter a
 * ReportListHolder on the item_me_report layout, and that holder does the per-row binding.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.ReportListBean;
import com.pelsaro.cyc.view.me.holder.ReportListHolder;

import java.util.List;

public class ReportListAdapter extends BaseAdapterRV<ReportListBean.DataBean> {

    public ReportListAdapter(Context context, List<ReportListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<ReportListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type maps to this single holder and layout.
        return new ReportListHolder(context, parent, this, viewType, R.layout.item_me_report);
    }
}
