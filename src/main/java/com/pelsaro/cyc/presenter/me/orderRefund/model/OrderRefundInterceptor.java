/*
 * Declares how an order refund request is started, with its outcome reported through the given
 * callback and a subscription handed back.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface OrderRefundInterceptor<T> {
    Subscription onLoadOrderRefund(boolean isRefresh, Map<String, Object> pramas, RequestCallBack<T> callBack);
}
