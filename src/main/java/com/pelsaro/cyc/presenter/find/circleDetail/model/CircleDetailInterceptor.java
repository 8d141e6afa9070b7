/*
 * Contract for three asynchronous loads that each post a parameter map, report the outcome through
 * a RequestCallBack, and return the Subscription the caller holds for that request.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CircleDetailInterceptor<T> {
    Subscription onLoadCirclePostList(boolean isPullDownToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack, int type);

    Subscription onLoadUserLike(boolean isPullDownToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadPostLike(boolean isPullDownToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
