/*
 * Contract for three sign feature requests (list, sign-in and sign data). Each takes form
 * parameters and a callback and returns a cancellable Rx subscription.
 */
package com.pelsaro.cyc.presenter.find.sign.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface SignInterceptor<T> {

    Subscription onLoadSignList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadSignIn(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onLoadSignData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);
}
