/*
 * Contract for a report-detail request that reports its result through a RequestCallBack and
 * returns the Subscription of the running call.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ReportDetailInterceptor<T> {

    Subscription onLoadReportDetail(boolean isLoadMore, Map<String, Object> parames, RequestCallBack<T> callBack);

}
