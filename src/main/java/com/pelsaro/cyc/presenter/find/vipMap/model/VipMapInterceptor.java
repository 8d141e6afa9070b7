/*
 * Declares the single call that starts a VIP map load, which reports its result or error through
 * the given callback. The call returns the rx Subscription of the running request.
 */
package com.pelsaro.cyc.presenter.find.vipMap.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface VipMapInterceptor<T> {

    Subscription onLoadVipMap(boolean update, Map<String,Object> parames, RequestCallBack<T> callBack);

}
