/*
 * Contract for three account requests, each taking a refresh flag, a parameter map and a callback,
 * and returning an rx Subscription the caller can unsubscribe. The withdrawal callback is fixed to
 * Object rather than T.
 */
package com.pelsaro.cyc.presenter.me.account.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface AccountInterceptor<T>{

    //可提现金额数据
    Subscription onAccountData(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    //银行卡列表数据
    Subscription onAccountList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    //提现
    Subscription onAccountWithdraw(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
