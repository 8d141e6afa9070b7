/*
 * Shows one image per list item. Each item is just a String, passed to
 * GlideUtils.loadImageIntoView as the image source for the row's single ImageView.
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

public class DynamicImgHolder extends BaseHolderRV<String> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;

    public DynamicImgHolder(Context context, ViewGroup parent, BaseAdapterRV<String> baseAdapterRV, int itemType, int layout) {
        super(context, parent, baseAdapterRV, itemType, layout);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(String bean, int position) {
        GlideUtils.loadImageIntoView(context, bean, mIvImg);
    }

    /**
     * The empty override gives a tap on the image no action in this holder.
     */
    @Override
    protected void onItemClick(View itemView, int position, String bean) {
    }
}
