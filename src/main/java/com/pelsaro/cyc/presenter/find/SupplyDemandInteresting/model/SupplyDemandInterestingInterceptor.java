/*
 * Declares calls for loading interest pages and a contact detail; the first takes an int type that
 * the implementation maps to an endpoint.
 */
package com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SupplyDemandInterestingInterceptor<T> {
    Subscription onLoadSupplyDemandInteresting(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack,int type);

    Subscription onLoadSupplyDemandTel(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> requestCallBack);
}
