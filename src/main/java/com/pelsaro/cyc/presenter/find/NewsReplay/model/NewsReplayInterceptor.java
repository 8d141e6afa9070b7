/*
 * Declares two network calls for news replies; each takes request parameters and a callback, and
 * returns the request's Subscription.
 */
package com.pelsaro.cyc.presenter.find.NewsReplay.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface NewsReplayInterceptor<T> {
    Subscription onLoadNewsReplayList(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

    Subscription onReplayComment(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);
}
