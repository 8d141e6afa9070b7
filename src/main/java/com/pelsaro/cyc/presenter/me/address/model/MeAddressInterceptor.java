/*
 * Declares two address requests, loading the list and setting a default address. Each takes a
 * refresh flag, parameters and a callback, and returns an RxJava Subscription.
 */
package com.pelsaro.cyc.presenter.me.address.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public interface MeAddressInterceptor<T> {

    Subscription onLoadMeAddressList(boolean isPull, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadMeAddressDefalt(boolean isPull, HashMap<String, Object> parames, RequestCallBack<Object> callBack);
}
