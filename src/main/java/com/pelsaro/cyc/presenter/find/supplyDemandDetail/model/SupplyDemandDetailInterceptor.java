/*
 * Contract for three detail requests, each returning its Subscription and reporting to a callback.
 * Only the detail request's callback uses T; the other two fix it to Object.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SupplyDemandDetailInterceptor<T> {

    Subscription onLoadSupplyDemandDetail(boolean isRefresh, Map<String, Object> params, RequestCallBack<T> callBack);
    Subscription onLoadSupplyDemandCall(boolean isRefresh, Map<String, Object> params, RequestCallBack<Object> callBack);

    Subscription onLoadSupplyDemandUser(boolean isRefresh, Map<String, Object> params, RequestCallBack<Object> callBack);
}
