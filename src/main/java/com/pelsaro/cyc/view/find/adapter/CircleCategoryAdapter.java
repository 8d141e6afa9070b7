/*
 * Feeds the circle categories of CircleCategoryBean into a RecyclerView through BaseAdapterRV,
 * which receives the list given to the constructor. The adapter itself only picks the holder class
 * and row layout; binding each row and reacting to taps are left to CircleCategoryHolder.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.holder.CircleCategoryHolder;

import java.util.List;

/**
 * Single-type list of circle categories. Every row uses CircleCategoryHolder with
 * item_circle_category, whatever the view type.
 */
public class CircleCategoryAdapter extends BaseAdapterRV<CircleCategoryBean.DataBean> {
    public CircleCategoryAdapter(Context context, List<CircleCategoryBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CircleCategoryBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new CircleCategoryHolder(context, parent, this, viewType, R.layout.item_circle_category);
    }
}
