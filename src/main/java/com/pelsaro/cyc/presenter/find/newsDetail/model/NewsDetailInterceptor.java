/*
 * Declares the news-detail network operations: load the article, load its comments, post a comment
 * and reply to a comment. Each operation returns a cancellable Subscription.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface NewsDetailInterceptor<T> {

    Subscription onLoadNewsDetail(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<T> callBack);

    /**
     * Only onLoadNewsDetail uses the type parameter T; the other three callbacks are fixed to
     * Object.
     */
    Subscription onLoadNewsComment(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<Object> callBack);

    Subscription onReplayComment(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<Object> callBack);

    Subscription onReplayPost(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<Object> callBack);

}
