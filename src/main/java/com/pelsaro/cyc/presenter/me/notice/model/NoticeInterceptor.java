/*
 * Model-side contract for loading the notice list. Implementations return the request's
 * Subscription and report the outcome through the supplied callback.
 */
package com.pelsaro.cyc.presenter.me.notice.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface NoticeInterceptor<T> {

    Subscription onLoadNoticeList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);
}
