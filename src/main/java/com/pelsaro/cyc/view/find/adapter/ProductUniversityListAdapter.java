/*
 * Shows a typed list of ProductUniversityListBean.DataBean items, each in the same product-list
 * row layout, with createViewHolder as its only override.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;
import com.pelsaro.cyc.view.find.holder.ProductListHolder;

import java.util.List;

public class ProductUniversityListAdapter extends BaseAdapterRV<ProductUniversityListBean.DataBean> {


    public ProductUniversityListAdapter(Context context, List<ProductUniversityListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<ProductUniversityListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // With no getItemViewType override here, every position gets this holder, and viewType is
        // only passed through to it.
        return new ProductListHolder(context, parent, this, viewType, R.layout.item_product_list);
    }


}
