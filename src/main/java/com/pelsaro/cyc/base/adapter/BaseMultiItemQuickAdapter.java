/*
 * Maps each row's view type to a layout: getItemViewType reports the item's own type, and
 * getLayoutId looks that type up among the layouts that subclasses register with addItemType
 * before any row is created.
 */
package com.pelsaro.cyc.base.adapter;

import android.util.SparseIntArray;

import com.pelsaro.cyc.base.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * Quick adapter whose rows take the layout registered for their item's type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type that was never registered gives 0, which is not a layout, so inflating that row
        // fails.
        return layouts.get(viewType);
    }
}
