/*
 * Contract for a search request that reports through a RequestCallBack and returns the
 * Subscription of the running call.
 */
package com.pelsaro.cyc.presenter.me.search.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SearchInterceptor<T> {

    Subscription onLoadSearch(boolean isLoadMore, Map<String, Object> parames, RequestCallBack<T> callBack);

}
