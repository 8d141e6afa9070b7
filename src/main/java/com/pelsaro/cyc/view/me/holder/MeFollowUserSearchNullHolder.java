/*
 * Shows its item layout unchanged for an Integer item. It has no bound views and onRefreshView
 * writes nothing, so the layout given by itemResId is all that is displayed.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

public class MeFollowUserSearchNullHolder extends BaseHolderRV<Integer> {

    public MeFollowUserSearchNullHolder(Context context, ViewGroup parent, BaseAdapterRV<Integer> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Nothing here depends on the Integer item or the position.
     */
    @Override
    protected void onRefreshView(Integer bean, int position) {
    }

}
