/*
 * Declares the three network requests of the prepayment screen; each takes a refresh flag, request
 * parameters and a callback, and returns a Subscription.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MePrepaymentInterceptor<T> {

    Subscription onLoadMePrepayment(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

    Subscription onLoadPaySuccessOrderInfo(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

    /**
     * Unlike the other two, this callback is fixed to RequestCallBack<Object> whatever T is.
     */
    Subscription onOrderPay(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> requestCallBack);
}
