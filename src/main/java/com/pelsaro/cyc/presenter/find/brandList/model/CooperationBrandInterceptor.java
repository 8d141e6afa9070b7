/*
 * Defines the contract for starting a brand-list load that reports through a RequestCallBack and
 * returns the Rx Subscription for that request.
 */
package com.pelsaro.cyc.presenter.find.brandList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CooperationBrandInterceptor<T> {
    Subscription onLoadCooperationBrand(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
