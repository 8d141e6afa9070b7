/*
 * Contract for sending an opinion report asynchronously to a callback. It returns the Rx
 * Subscription so the caller can cancel the request.
 */
package com.pelsaro.cyc.presenter.me.opinion.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ReportOpinionInterceptor<T> {
    Subscription onLoadReportOpinion(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
