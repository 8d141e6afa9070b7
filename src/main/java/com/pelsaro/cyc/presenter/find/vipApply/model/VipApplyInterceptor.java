/*
 * Contract for the VIP application requests. Each method starts one request with a pull-to-refresh
 * flag and a parameter map, reports through the given callback, and returns the Subscription so
 * the caller can keep it.
 */
package com.pelsaro.cyc.presenter.find.vipApply.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface VipApplyInterceptor<T> {

    /**
     * Only this method and onLoadPaySuccessOrderInfo take RequestCallBack<T>; the rest are fixed
     * to RequestCallBack<Object>, so for any T other than Object the signatures differ.
     */
    Subscription onLoadVipApply(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadVipStatus(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onLoadVipOrderPay(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onLoadService(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onLoadVipRenewalUserData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);
    
    Subscription onVipRenewalData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onVipUpgradeData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack);

    Subscription onLoadPaySuccessOrderInfo(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

}
