/*
 * Contract for loading album-detail data: a request with parameters reports to a RequestCallBack
 * and returns a Subscription.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ShopAlbumPageInterceptor<T> {

    /**
     * 获取数据
     */
    Subscription onLoadShopAlbum(boolean pullToRefresh,Map<String, Object> parames, RequestCallBack<T> requestCallBack);
}
