/*
 * Declares the registration and account-lookup requests. Each method takes a request parameter map
 * and a callback, and returns an RxJava Subscription the caller can keep to cancel the request;
 * isPullRefresh is handed back to the callback.
 */
package com.pelsaro.cyc.presenter.me.register.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface RegisterInterceptor<T> {

    Subscription onRegister(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<T> requestCallBack);

    Subscription onSendSms(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<T> requestCallBack);

    /**
     * From here on, the callback type is fixed to Object rather than T.
     */
    Subscription onFindMobile(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<Object> requestCallBack);

    Subscription onAlipayUserInfo(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<Object> requestCallBack);

    Subscription onThreeRegister(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<Object> requestCallBack);

    Subscription onLoadUserDetail(boolean isPullRefresh, Map<String, Object> requestMap, RequestCallBack<Object> requestCallBack);

}
