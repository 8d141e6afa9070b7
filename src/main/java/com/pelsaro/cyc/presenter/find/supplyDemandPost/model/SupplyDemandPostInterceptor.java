/*
 * Contract for two asynchronous requests that each take a parameter map and a callback, echo the
 * more flag back through it, and return a cancellable Rx Subscription.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SupplyDemandPostInterceptor<T> {

    public Subscription onLoadSupplyDemandPost(boolean more, Map<String, Object> parames, RequestCallBack<T> callBack);

    public Subscription onLoadSupplyDemandChange(boolean more, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
