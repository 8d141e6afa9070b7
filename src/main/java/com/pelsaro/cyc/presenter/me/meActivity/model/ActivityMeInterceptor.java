/*
 * Contract for loading the user's activity list; it reports through a typed callback and returns
 * the request's Subscription.
 */
package com.pelsaro.cyc.presenter.me.meActivity.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ActivityMeInterceptor<T> {
    public Subscription onLoadActivityList(boolean pull, Map<String,Object> parames, RequestCallBack<T> callBack);
  }
