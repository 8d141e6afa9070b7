/*
 * Contract for four order-related loads: order detail, prepayment detail, service config and
 * pay-result order info. Each load takes a refresh flag and a parameter map, reports through a
 * RequestCallBack and returns a Subscription that the caller can keep.
 */
package com.pelsaro.cyc.presenter.me.orderDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface OrderDetailInterceptor<T> {

    Subscription onLoadOrderDetail(boolean isReresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadMePrepaymentDetail(boolean isReresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadService(boolean isReresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadPaySuccessOrderInfo(boolean isReresh, Map<String, Object> parames, final RequestCallBack<T> callBack);
}
