/*
 * Declares the two password-recovery requests, reset password and send SMS code; each returns a
 * Subscription and reports through the callback.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ForgetPasswordInterceptor<T> {
    Subscription onFindPassword(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onSendSms(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

}
