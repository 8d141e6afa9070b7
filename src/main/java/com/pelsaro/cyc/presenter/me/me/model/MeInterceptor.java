/*
 * Contract for three network loads on the me screen; each takes a pull flag and request
 * parameters, reports through the callback and returns the request's Subscription.
 */
package com.pelsaro.cyc.presenter.me.me.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MeInterceptor<T> {

    public Subscription onLoadMeMsg(boolean pull, Map<String,Object> parames, RequestCallBack<T> callBack);
    public Subscription onLoadChangeHeader(boolean pull, Map<String,Object> parames, RequestCallBack<Object> callBack);
    public Subscription onLoadOrderData(boolean pull, Map<String,Object> parames, RequestCallBack<Object> callBack);
}
