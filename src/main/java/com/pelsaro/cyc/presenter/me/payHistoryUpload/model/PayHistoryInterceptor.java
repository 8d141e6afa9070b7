/*
 * Declares how a payment image upload request is started, with the type selecting its target and
 * the result reported through a callback.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface PayHistoryInterceptor<T>{
    Subscription onLoadPayHistoryUpload(boolean isRefresh, Map<String, Object> pramas, RequestCallBack<Object> callBack, int type);
}
