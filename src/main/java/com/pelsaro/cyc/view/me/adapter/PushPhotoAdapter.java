package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.holder.PushPhotoHolder;

import java.util.List;

/**
 * Single view type: the photos picked for an upload, each a PushPhotoHolder cell from
 * item_push_photo; an empty entry at the end is the add-photo slot.
 */
public class PushPhotoAdapter extends BaseAdapterRV<String> {

    public PushPhotoAdapter(Context context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<String> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new PushPhotoHolder(context, parent, this, viewType, R.layout.item_push_photo);
    }
}
