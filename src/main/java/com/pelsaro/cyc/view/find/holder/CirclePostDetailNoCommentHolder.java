package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

/**
 * The "no comments yet" row under a post without comments. Its item is the "" placeholder, so it
 * binds nothing.
 */
public class CirclePostDetailNoCommentHolder extends BaseHolderRV<String> {

    public CirclePostDetailNoCommentHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
    }

    @Override
    protected void onRefreshView(String bean, int position) {
    }
}
