/*
 * Declares three action-order requests (list, detail and pay). Each takes a refresh flag, a
 * parameter map and a callback typed by T, and returns an RxJava Subscription.
 */
package com.pelsaro.cyc.presenter.me.action.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ActionInterceptor<T> {

    Subscription onActionList(boolean isPull, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onActionDetail(boolean isPull, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onActionPay(boolean isPull, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

}
