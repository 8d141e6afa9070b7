/*
 * Shows activity entries using ActivityListBean.DataBean from the find package, with one
 * MeActivityHolder on item_me_activity per row.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;
import com.pelsaro.cyc.view.me.holder.MeActivityHolder;

import java.util.List;

public class MeActivityAdapter extends BaseAdapterRV<ActivityListBean.DataBean> {

    public MeActivityAdapter(Context context, List<ActivityListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<ActivityListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // All rows share this holder and layout, and viewType is forwarded but never picks a
        // different holder.
        return new MeActivityHolder(context, parent, this, viewType, R.layout.item_me_activity);
    }
}
