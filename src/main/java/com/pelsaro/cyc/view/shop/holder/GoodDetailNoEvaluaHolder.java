/*
 * Binds the row shown in place of reviews when a product has none. The layout is static, so the
 * view binding in onFindViews is the only work done.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.GoodDetailNoEvaluaBean;

public class GoodDetailNoEvaluaHolder extends BaseHolderRV<GoodDetailNoEvaluaBean> {

    public GoodDetailNoEvaluaHolder(Context context, ViewGroup parent, BaseAdapterRV<GoodDetailNoEvaluaBean> adapter, int viewType, int layoutId) {
        super(context, parent, adapter, viewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);

    }

    /**
     * Nothing changes per position, since no field of GoodDetailNoEvaluaBean is read here.
     */
    @Override
    protected void onRefreshView(GoodDetailNoEvaluaBean bean, int position) {

    }
}
