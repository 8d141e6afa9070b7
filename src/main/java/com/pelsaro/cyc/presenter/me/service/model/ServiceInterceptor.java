/*
 * Contract for the two service-screen network loads: each starts a request, returns its
 * Subscription and reports the outcome through the given callback.
 */
package com.pelsaro.cyc.presenter.me.service.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ServiceInterceptor<T> {

    Subscription onLoadService(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadServiceOnline(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
