/*
 * Contract for sending order-comment parameters and getting the result, with the refresh flag,
 * back through a RequestCallBack.
 */
package com.pelsaro.cyc.presenter.me.orderComment.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface OrderCommentInterceptor<T> {

    Subscription onLoadOrderComment(boolean isReresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

}
