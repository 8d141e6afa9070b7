package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

/**
 * The footer row closing the score ranking. Its item is a String marker, so it binds nothing.
 */
public class ScoreRankingBottomHolder extends BaseHolderRV<String> {

    public ScoreRankingBottomHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
    }

    @Override
    protected void onRefreshView(String bean, int position) {
    }
}
