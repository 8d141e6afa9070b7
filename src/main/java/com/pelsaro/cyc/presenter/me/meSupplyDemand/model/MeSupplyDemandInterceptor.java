/*
 * Model-side contract for loading a supply and demand list. The returned Subscription lets the
 * caller hold or cancel the request, and the outcome goes to the callback.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MeSupplyDemandInterceptor<T> {
    Subscription onLoadMeSupplyDemand(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
