/*
 * Declares the coupon list request, which reports through a RequestCallBack and returns a
 * Subscription for the caller to keep.
 */
package com.pelsaro.cyc.presenter.me.coupon.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CouponInterceptor<T> {

    Subscription onLoadCouponData(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);
}
