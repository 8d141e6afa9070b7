/*
 * Declares the two network calls behind a phone change; each reports to a RequestCallBack and
 * returns a Subscription that the caller can keep.
 */
package com.pelsaro.cyc.presenter.me.changePhone.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ChangePhoneInterceptor<T> {
    Subscription onChangePhone(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    Subscription onSendSms(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);
}
