/*
 * Declares a single account list request that returns an Rx Subscription and reports results
 * through a RequestCallBack typed by T.
 */
package com.pelsaro.cyc.presenter.me.accountList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/*
 * 契约类，方法的提供
 * */

public interface AccountListInterceptor<T> {
    Subscription onAccountListData(final boolean pullToRefresh, Map<String, Object> parames,
                                   final RequestCallBack<T> callBack);
}
