/*
 * Declares the single activity-list request, which reports through a RequestCallBack and returns a
 * cancellable subscription.
 */
package com.pelsaro.cyc.presenter.find.activityList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ActivityListInterceptor<T> {
    Subscription onLoadActivityList(boolean isPulRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
