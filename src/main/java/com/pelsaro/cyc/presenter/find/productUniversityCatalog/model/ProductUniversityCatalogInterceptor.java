/*
 * Declares how a catalog load is started: the callback receives the result with the isRefresh
 * flag, and the returned Subscription allows cancellation.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ProductUniversityCatalogInterceptor<T> {

    Subscription onLoadProductUniversityCatalog(boolean isRefresh, Map<String, Object> paramas, RequestCallBack<T> callBack);

}
