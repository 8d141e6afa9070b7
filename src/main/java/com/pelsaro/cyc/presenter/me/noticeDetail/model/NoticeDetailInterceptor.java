/*
 * Contract for starting an asynchronous notice-detail load that reports to a callback. It returns
 * the Rx Subscription so the caller can unsubscribe.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface NoticeDetailInterceptor<T> {
    Subscription onLoadNoticeDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
