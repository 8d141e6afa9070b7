package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

/**
 * One image of a goods' detail pages (goods and score goods), at full width; the item is the
 * image address.
 */
public class GoodDetailBottomHolder extends BaseHolderRV<String> {

    ImageView ivImg;

    public GoodDetailBottomHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    protected void onRefreshView(String bean, int position) {
        GlideUtils.loadImageIntoView(context, bean, ivImg);
    }
}
