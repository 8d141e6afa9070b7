/*
 * Declares how a news list load is started: results come back through a callback, and the returned
 * Subscription allows cancelling it.
 */
package com.pelsaro.cyc.presenter.find.newsList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface NewsListInterceptor<T> {
    Subscription onLoadNewsList(boolean isRefresh, Map<String, Object> paramas, RequestCallBack<T> callBack);
}
