/*
 * Declares three request operations, each taking a refresh flag, request parameters and a
 * callback, and returning an RxJava Subscription the caller can unsubscribe.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * T types only the first operation's callback, and the other two always take
 * RequestCallBack<Object>.
 */
public interface FindOrderInterceptor<T> {
    Subscription onPage1Success(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onPage2Success(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
    Subscription onPage3Success(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
