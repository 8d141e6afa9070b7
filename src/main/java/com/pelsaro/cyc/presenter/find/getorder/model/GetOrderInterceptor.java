/*
 * Declares two request operations, each returning an RxJava Subscription and reporting through a
 * RequestCallBack. T types only the first operation's callback.
 */
package com.pelsaro.cyc.presenter.find.getorder.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface GetOrderInterceptor<T> {
    Subscription onPage1Success(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onPage3Success(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
