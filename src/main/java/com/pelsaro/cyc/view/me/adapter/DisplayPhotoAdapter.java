package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.holder.DisplayPhotoHolder;

import java.util.List;

/**
 * Single view type: every photo of the list is a DisplayPhotoHolder cell from item_display_photo,
 * which opens the viewer over this same list.
 */
public class DisplayPhotoAdapter extends BaseAdapterRV<String> {

    public DisplayPhotoAdapter(Context context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<String> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DisplayPhotoHolder(context, parent, this, viewType, R.layout.item_display_photo, listData);
    }
}
