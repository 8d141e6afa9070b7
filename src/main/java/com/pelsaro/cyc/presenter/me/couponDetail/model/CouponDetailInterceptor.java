/*
 * Contract for starting a coupon detail request; the result goes to a RequestCallBack, and the
 * returned Subscription is the caller's handle to the request.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CouponDetailInterceptor<T> {

    Subscription onLoadCouponDetail(boolean pullToRefresh, Map<String, Object> parames,
                                    RequestCallBack<T> callBack);

}
