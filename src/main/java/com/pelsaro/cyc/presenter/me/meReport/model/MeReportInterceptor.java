/*
 * Declares the report-list fetch: parameters go out, the result returns through the callback, and
 * the returned Subscription tracks the request.
 */
package com.pelsaro.cyc.presenter.me.meReport.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * 数据交互接口
 */

public interface MeReportInterceptor<T> {
    Subscription onLoadMeReport(boolean isBind, Map<String, Object> parames,
                                RequestCallBack<T> callBack);
}
