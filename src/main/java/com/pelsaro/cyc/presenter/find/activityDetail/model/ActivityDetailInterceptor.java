/*
 * Declares the contract for the three activity-detail requests. Each takes a pull-refresh flag, a
 * parameter map and a callback, and returns an RxJava subscription the caller can cancel.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ActivityDetailInterceptor<T> {
    Subscription onLoadActivityDetail(boolean isPulRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadActivitySign(boolean isPulRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onLoadActivitySignMsg(boolean isPulRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
