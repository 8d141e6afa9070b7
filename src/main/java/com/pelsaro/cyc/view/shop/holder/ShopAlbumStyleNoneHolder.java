/*
 * Holder for album modules whose layout is shown exactly as inflated: it binds its views with
 * ButterKnife and never applies bean data to them.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

public class ShopAlbumStyleNoneHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {
    public ShopAlbumStyleNoneHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {

    }
}
