/*
 * Shows posts as one kind of row, each CirclePostListBean.DataBean bound by a
 * CircleFollowPostHolder.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.holder.CircleFollowPostHolder;

import java.util.List;

/**
 * Uses the same layout as CircleAllPostAdapter, with the holder whose likes reach the followed-posts
 * page (FollowPostLikeEvent).
 */
public class CircleFollowPostAdapter extends BaseAdapterRV<CirclePostListBean.DataBean> {

    public CircleFollowPostAdapter(Context context, List<CirclePostListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<CirclePostListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every position gets this holder whatever its viewType; the type is only passed on to the
        // holder.
        return new CircleFollowPostHolder(context, parent, this, viewType, R.layout.item_circle_post);

    }
}
