/*
 * Supplies TagFlowLayout with a count, the item at each position and a view built for that item.
 */
package com.pelsaro.cyc.widget.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Hands TagFlowLayout one view per tag.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;

    public TagAdapter(T[] datas) {
        // Arrays.asList wraps the array, so items are read from the array as it is at each call.
        mTagDatas = Arrays.asList(datas);
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
