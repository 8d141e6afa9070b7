/*
 * Contract for starting a brand goods request that reports through a callback and returns its
 * Subscription.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface BrandDetailInterceptor<T> {
    public Subscription onLoadBrandGoods(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
