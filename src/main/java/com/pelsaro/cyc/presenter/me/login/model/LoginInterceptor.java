/*
 * Declares the account operations a login model must offer. Each method takes the pullToRefresh
 * flag, a parameter map and a RequestCallBack, and returns the Subscription of the request it
 * starts.
 */
package com.pelsaro.cyc.presenter.me.login.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * T fixes only onLogin's callback type; the other seven methods always take
 * RequestCallBack<Object>.
 */
public interface LoginInterceptor<T> {
    Subscription onLogin(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callSubscription);

    Subscription onLoadUserDetail(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onLoadAlipayOauth(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    /**
     * onloadIsOAuth, onWXOpenId and onloadThreeLogin require a HashMap rather than a Map, so a
     * caller holding another Map type must copy it first.
     */
    Subscription onloadIsOAuth(boolean pullToRefresh, HashMap<String, Object> map, RequestCallBack<Object> callBack);

    Subscription onWXOpenId(boolean pullToRefresh, HashMap<String, Object> map, RequestCallBack<Object> callBack);

    Subscription onloadThreeLogin(boolean pullToRefresh, HashMap<String, Object> map, RequestCallBack<Object> callSubscription);

    Subscription onAlipayUserInfo(boolean pullToRefresh, Map<String, Object> map, RequestCallBack<Object> callBack);

    Subscription onRegisterJpush(boolean pullToRefresh, Map<String, Object> map, RequestCallBack<Object> callBack);
}
