/*
 * Shows circle posts as one kind of row, each CirclePostListBean.DataBean bound by a
 * CircleAllPostHolder.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.holder.CircleAllPostHolder;

import java.util.List;

public class CircleAllPostAdapter extends BaseAdapterRV<CirclePostListBean.DataBean> {

    public CircleAllPostAdapter(Context context, List<CirclePostListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CirclePostListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every position gets the same holder on item_circle_post; viewType is only passed on to
        // it.
        return new CircleAllPostHolder(context, parent, this, viewType, R.layout.item_circle_post);
    }
}
