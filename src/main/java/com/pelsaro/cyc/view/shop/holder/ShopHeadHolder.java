/*
 * A holder for a module's head image: it binds ivImg from the item layout when the views are
 * found, and otherwise passes its constructor arguments straight to BaseHolderRV.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

public class ShopHeadHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;

    public ShopHeadHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> mAdapter, int itemType, int layoutID) {
        super(context, parent, mAdapter, itemType, layoutID);
    }

    @Override
    public void onFindViews(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    /**
     * No module data is applied, so ivImg shows whatever the layout defines.
     */
    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean albumModuleListBean, int pos) {

    }
}
