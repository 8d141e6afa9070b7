/*
 * Declares the network calls for activity sign-up. Each takes a refresh flag, request parameters
 * and a callback, and returns an RxJava Subscription that the caller can unsubscribe to cancel the
 * request.
 */
package com.pelsaro.cyc.presenter.find.activitySign.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ActivitySignInterceptor<T> {
    Subscription onLoadActivitySignIn(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onLoadActivityMsgUpdate(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onLoadActivityPayNum(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onLoadActivitySignMsg(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    /**
     * The type parameter T only shapes this callback; the other four methods use
     * RequestCallBack<Object>.
     */
    Subscription onLoadPaySuccessOrderInfo(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

}
