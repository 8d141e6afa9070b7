/*
 * Shows a circle's fans as one kind of row, each CircleFansBean.DataBean bound by a
 * CircleFansHolder.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;
import com.pelsaro.cyc.view.find.holder.CircleFansHolder;

import java.util.List;

public class CircleFansAdapter extends BaseAdapterRV<CircleFansBean.DataBean> {
    public CircleFansAdapter(Context context, List<CircleFansBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CircleFansBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every position gets the same holder on item_circle_fans; viewType is only passed on to
        // it.
        return new CircleFansHolder(context,parent,this,viewType,R.layout.item_circle_fans);
    }
}
