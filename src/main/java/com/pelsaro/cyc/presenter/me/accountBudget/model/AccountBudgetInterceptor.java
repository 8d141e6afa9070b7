/*
 * Contract for one request that takes a refresh flag, parameters and a callback, and returns its
 * cancellable Subscription.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface AccountBudgetInterceptor<T> {
    Subscription onAccountBudgetData(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
