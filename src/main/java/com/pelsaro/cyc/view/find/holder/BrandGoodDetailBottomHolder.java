package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.shop.holder.GoodDetailBottomHolder;

/**
 * One image of a brand goods' detail pages, shown as the goods detail shows its images.
 */
public class BrandGoodDetailBottomHolder extends GoodDetailBottomHolder {

    public BrandGoodDetailBottomHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }
}
