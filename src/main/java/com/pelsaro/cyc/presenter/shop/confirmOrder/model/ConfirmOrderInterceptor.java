/*
 * Contract for the three requests of the order confirmation step: loading the order list, loading
 * the default address and creating the order. Each returns the Rx subscription for its call and
 * reports to a RequestCallBack.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ConfirmOrderInterceptor<T> {

    Subscription onLoadConfirmOrderList(boolean isPullToRefresh, Map<String, Object> params,
                                   RequestCallBack<T> callBack);
    Subscription onLoadDefaultAddress(boolean isPullToRefresh, Map<String, Object> params,
                                   RequestCallBack<T> callBack);
    Subscription onLoadCreateOrder(boolean isPullToRefresh, Map<String, Object> params,
                                   RequestCallBack<T> callBack);
}
