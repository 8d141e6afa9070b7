/*
 * Contract for starting a brand good detail request that reports through a callback and returns
 * its Subscription.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface BrandGoodDetailInterceptor<T> {
    public Subscription onLoadBrandGoodDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
