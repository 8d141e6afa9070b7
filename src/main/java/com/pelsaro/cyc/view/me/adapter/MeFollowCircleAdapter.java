/*
 * Lists followed circles as MeFollowCircleBean.DataBean rows, each bound by a MeFollowCircleHolder
 * on item_follow_circle, the same holder MeFollowAdapter uses for its type 3.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.holder.MeFollowCircleHolder;

import java.util.List;

public class MeFollowCircleAdapter extends BaseAdapterRV<MeFollowCircleBean.DataBean> {

    public MeFollowCircleAdapter(Context context, List<MeFollowCircleBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeFollowCircleBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is no branching on viewType, so every row gets this holder and layout.
        return new MeFollowCircleHolder(context, parent, this, viewType, R.layout.item_follow_circle);
    }
}
