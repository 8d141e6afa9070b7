/*
 * Declares the asynchronous requests behind the home pager: each method takes a pull-down flag, a
 * parameter map and a callback typed by T, and returns an rx Subscription so the caller keeps a
 * handle on the running request.
 */
package com.pelsaro.cyc.presenter.home.homePager.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public interface HomePagerInterceptor<T> {


    Subscription onLoadHomePagerData(boolean isPullDown, Map<String, Object> parmas, RequestCallBack<T> callBack);

    Subscription onLoadIndexPagerData(boolean isPullDown, Map<String, Object> mapObject,
                                      RequestCallBack<T> callBack);

    Subscription onLoadOrder(boolean isPullDown, HashMap<String, Object> stringObjectHashMap,
                                      RequestCallBack<T> callBack);

    Subscription requestSysConfig(boolean isPullDown, HashMap<String, Object> stringObjectHashMap,
                             RequestCallBack<T> callBack);
}
