/*
 * Contract for starting the product university list request: it hands back a Subscription and
 * reports the result through a RequestCallBack.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ProductUniversityListInterceptor<T> {

    Subscription onLoadProductUniversityList(boolean isPullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
