/*
 * Declares the two request operations for the excellent-logistics screen; each returns a
 * Subscription for the request and reports its outcome through the callback.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ExcellentInterceptor<T> {
    Subscription onExcellentList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onExcellentDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

}
