/*
 * Contract for one request that takes a refresh flag, parameters, a callback and an integer
 * request type, and returns its Subscription.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface AccountAddInterceptor<T> {
    Subscription onAccountAddData(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack,int type);
}
