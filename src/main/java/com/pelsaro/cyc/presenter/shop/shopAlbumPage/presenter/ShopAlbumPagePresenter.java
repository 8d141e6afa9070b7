/*
 * Presenter contract for the album-detail page, adding an album load request to what PresenterLife
 * declares.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ShopAlbumPagePresenter extends PresenterLife {

    /**
     * 获取数据
     */
    void onLoadShopAlbum(boolean pullToRefresh,  Map<String, Object> parames);
}
