/*
 * Contract for the order-screen network calls: each method takes the refresh flag and request
 * parameters, reports the outcome through the given RequestCallBack, and returns the RxJava
 * Subscription so the caller can cancel it.
 */
package com.pelsaro.cyc.presenter.me.order.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface OrderListInterceptor<T> {

    Subscription onLoadOrderInfo(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadService(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onCancelOrderInfo(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

    Subscription onConfirmReceiver(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onDeleteOrder(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadPaySuccessOrderInfo(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
