package com.pelsaro.cyc.presenter.shop.shopAlbum.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

/**
 * 通讯协调层
 */

public interface ShopMainPresenter extends PresenterLife {
    /**
     * 获取数据
     */
    void onLoadShopAlbum(boolean pullToRefresh, Map<String, Object> parames);
}
