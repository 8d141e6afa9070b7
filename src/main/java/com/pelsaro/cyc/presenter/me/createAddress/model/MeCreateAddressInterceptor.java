/*
 * Contract for two address requests: create or update, chosen by the type argument, and delete.
 * Both return a Subscription and report through a RequestCallBack, but delete's callback is fixed
 * to Object rather than T.
 */
package com.pelsaro.cyc.presenter.me.createAddress.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MeCreateAddressInterceptor<T> {
    Subscription onLoadCreateMeAddress(boolean pullToRefresh,
                                       Map<String, Object> parames,
                                       RequestCallBack<T> callBack,int type);
    Subscription onLoadMeDeleteAddress(boolean pullToRefresh,
                                       Map<String, Object> parames,
                                       RequestCallBack<Object> callBack);

}
