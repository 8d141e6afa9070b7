/*
 * Displays a fixed item layout for an Integer item. No views are bound and onRefreshView writes
 * nothing, so the layout passed as itemResId appears as it is.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

public class MeScoreTopHolder extends BaseHolderRV<Integer> {

    public MeScoreTopHolder(Context context, ViewGroup parent, BaseAdapterRV<Integer> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item and the position are both ignored.
     */
    @Override
    protected void onRefreshView(Integer bean, int position) {
    }

}
