/*
 * Contract for sending a report request: the caller passes form parameters and a callback, and
 * gets back a cancellable Rx subscription.
 */
package com.pelsaro.cyc.presenter.find.reportPost.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ReportPostInterceptor<T> {

    Subscription onLoadReportPost(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

}
