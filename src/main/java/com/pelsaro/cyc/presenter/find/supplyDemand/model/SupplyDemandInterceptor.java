/*
 * Contract for starting a list request that returns its Subscription and reports results to a
 * RequestCallBack typed T.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SupplyDemandInterceptor<T> {

    Subscription onLoadSupplyDemandList(boolean isRefresh, Map<String, Object> params, RequestCallBack<T> callBack, int type);
}
