/*
 * Binds PhotoChangeBean items to rows. createViewHolder returns a PhotoChangeHolder on the
 * item_push_photo layout, and that holder does the binding for each position the base adapter
 * supplies.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.me.holder.PhotoChangeHolder;

import java.util.List;

public class PhotoChangeAdapter extends BaseAdapterRV<PhotoChangeBean> {

    public PhotoChangeAdapter(Context context, List<PhotoChangeBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<PhotoChangeBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // One holder type serves every viewType value.
        return new PhotoChangeHolder(context, parent, this, viewType, R.layout.item_push_photo);
    }
}
