/*
 * Contract for one asynchronous fans load that reports to a RequestCallBack and returns the
 * request's Subscription.
 */
package com.pelsaro.cyc.presenter.find.circleFans.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CircleFansInterceptor<T> {
    Subscription onLoadCircleFans(boolean isPullDownToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
