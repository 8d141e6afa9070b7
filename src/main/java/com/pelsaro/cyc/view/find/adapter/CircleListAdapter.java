/*
 * Feeds the circles of CircleListBean into a RecyclerView through BaseAdapterRV, which receives
 * the list given to the constructor. The adapter only chooses the holder class and row layout;
 * filling each row and handling taps are left entirely to CircleListHolder.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CircleListBean;
import com.pelsaro.cyc.view.find.holder.CircleListHolder;

import java.util.List;

/**
 * Single-type list of circles. Every row uses CircleListHolder with item_circle_list, whatever the
 * view type.
 */
public class CircleListAdapter extends BaseAdapterRV<CircleListBean.DataBean> {
    public CircleListAdapter(Context context, List<CircleListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CircleListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new CircleListHolder(context, parent, this, viewType, R.layout.item_circle_list);
    }
}
