/*
 * Binds a typed list of brand beans to one row kind: every position gets a CooperationBrandHolder
 * inflated from the cooperation brand layout, and that holder does the binding.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.holder.CooperationBrandHolder;

import java.util.List;

public class CooperationBrandAdapter extends BaseAdapterRV<BrandListBean.DataBean> {
    public CooperationBrandAdapter(Context context, List<BrandListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<BrandListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is passed on to the holder but does not change which holder is built.
        return new CooperationBrandHolder(context, parent, this, viewType, R.layout.item_cooperation_brand);
    }
}
