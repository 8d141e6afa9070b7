/*
 * Contract for sending a release-post request with a refresh flag, parameters and a callback,
 * returning an Rx Subscription.
 */
package com.pelsaro.cyc.presenter.find.releasePost.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ReleasePostInterceptor<T> {

    Subscription onLoadReleasePost(boolean isPullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
