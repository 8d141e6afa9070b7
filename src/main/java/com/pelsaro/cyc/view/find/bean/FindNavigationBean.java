package com.pelsaro.cyc.view.find.bean;

import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

public class FindNavigationBean {

    /**
     * The Find page's navigation icons: one module of function controls (element type 7), as
     * the shop's album modules carry them.
     */
    private ShopAlbumBean.AlbumModuleListBean data;

    public ShopAlbumBean.AlbumModuleListBean getData() {
        return data;
    }
}
