/*
 * Contract for the three requests on the account password screen: user details, password update
 * and SMS sending. Each one starts a request with the given parameters and returns its
 * Subscription. It reports the result to the callback with the pullToRefresh flag passed back.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/*
 * 契约类，方法的提供
 * */

public interface AccountPasswordInterceptor<T> {
    Subscription onUserDetail(final boolean pullToRefresh, Map<String, Object> parames,
                              final RequestCallBack<T> callBack);

    Subscription onAccountPassword(final boolean pullToRefresh, Map<String, Object> parames,
                                   final RequestCallBack<T> callBack);

    Subscription onSendSms(final boolean pullToRefresh, Map<String, Object> parames,
                           final RequestCallBack<T> callBack);
}
