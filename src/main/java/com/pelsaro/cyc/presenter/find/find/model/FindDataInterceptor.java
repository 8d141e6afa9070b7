/*
 * Contract for the find page's four network calls. Each call returns a Subscription and reports
 * back through a RequestCallBack, together with its toRefresh flag.
 */
package com.pelsaro.cyc.presenter.find.find.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface FindDataInterceptor<T> {
    Subscription onLoadHomePagerData(boolean toRefresh, Map<String, Object> parames , RequestCallBack<T> requestCallBack);

    /**
     * Unlike the other two, this method and the next take RequestCallBack<Object> whatever T is.
     */
    Subscription onLoadFindData(boolean toRefresh, Map<String, Object> parames , RequestCallBack<Object> requestCallBack);

    Subscription onLoadFindIconConfig(boolean toRefresh, Map<String, Object> parames , RequestCallBack<Object> requestCallBack);

    /**
     * type chooses the operation; the implementation maps it to an endpoint.
     */
    Subscription onLoadUserCenterFollow(boolean toRefresh, Map<String, Object> parames , RequestCallBack<T> requestCallBack , int type);
}
