/*
 * Defines three circle loads (post list, post like and user like) that share one shape. Each takes
 * a refresh flag, request parameters and a RequestCallBack, and returns the request's
 * Subscription.
 */
package com.pelsaro.cyc.presenter.find.circle.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CircleInterceptor<T> {
    Subscription onLoadCirclePostList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadUserLike(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
