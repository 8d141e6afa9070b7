/*
 * Contract for starting a shop search request that reports its result to a RequestCallBack and
 * returns the Rx subscription for the call.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ShopSearchInterceptor<T> {

    Subscription onLoadShopSearch(boolean isPullToRefresh, Map<String, Object> params,
                                  RequestCallBack<T> callBack);
}
