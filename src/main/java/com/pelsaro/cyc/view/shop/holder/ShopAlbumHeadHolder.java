/*
 * Shows an album's header row as a single rounded cover image. onFindViews binds ivImg through
 * ButterKnife, and onRefreshView then loads the cover URL of an AlbumInfoBean into it.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

public class ShopAlbumHeadHolder extends BaseHolderRV<ShopAlbumBean.AlbumInfoBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;

    public ShopAlbumHeadHolder(Context context, ViewGroup viewGroup, BaseAdapterRV<ShopAlbumBean.AlbumInfoBean> adapter, int type, int LayoutId) {
        super(context, viewGroup, adapter, type, LayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumInfoBean itemData, int position) {
        // Only coverImg is read and position is ignored. Rounding comes from
        // loadRoundImageIntoView, not from a plain image load.
        GlideUtils.loadRoundImageIntoView(context, itemData.getCoverImg(), ivImg);
    }
}
