package com.pelsaro.cyc.presenter.shop.shopAlbum.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * 逻辑功能接口层----功能
 */

public interface ShopMainInterceptor<T> {

    /**
     * 获取数据
     */
    Subscription onLoadShopAlbum(boolean pullToRefresh,Map<String, Object> parames, RequestCallBack<T> requestCallBack);

}
