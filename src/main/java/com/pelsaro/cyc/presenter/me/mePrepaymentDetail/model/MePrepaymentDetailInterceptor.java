/*
 * Declares the one request of the prepayment detail screen, which returns the Subscription of its
 * network call.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MePrepaymentDetailInterceptor<T> {

    Subscription onLoadMePrepaymentDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

}
