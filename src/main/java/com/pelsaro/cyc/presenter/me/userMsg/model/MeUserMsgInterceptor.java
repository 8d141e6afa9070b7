/*
 * Contract for loading user details and for changing the head portrait; each call returns the
 * request's Subscription and reports through a callback.
 */
package com.pelsaro.cyc.presenter.me.userMsg.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MeUserMsgInterceptor<T> {

    /**
     * Only this method's callback uses the type parameter T; the head-portrait change always takes
     * a RequestCallBack<Object>.
     */
    Subscription onLoadMeMsg(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    //修改头像
    Subscription onLoadChangeHeader(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
