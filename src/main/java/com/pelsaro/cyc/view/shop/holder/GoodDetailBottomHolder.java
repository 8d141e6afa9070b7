/*
 * Shows one image per row: onFindViews binds ivImg through ButterKnife, and onRefreshView loads
 * the item's string into it with GlideUtils.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

/**
 * One image of a goods' detail pages (goods and score goods), at full width; the item is the
 * image address.
 */
public class GoodDetailBottomHolder extends BaseHolderRV<String> {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    public GoodDetailBottomHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // ButterKnife.bind fills ivImg through GoodDetailBottomHolder_ViewBinding. Until this
        // runs, ivImg is null, so onRefreshView depends on this call having come first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(String bean, int position) {
        // The bean string goes straight to GlideUtils as the image source, with no check here for
        // null or empty.
        GlideUtils.loadImageIntoView(context, bean, ivImg);
    }
}
