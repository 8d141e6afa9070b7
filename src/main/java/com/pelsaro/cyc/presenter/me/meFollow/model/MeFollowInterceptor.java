/*
 * Contract for the follow-related requests. Each method starts one request, reports back through
 * the callback together with the pullToRefresh flag, and returns the Subscription.
 */
package com.pelsaro.cyc.presenter.me.meFollow.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface MeFollowInterceptor<T> {
    Subscription onLoadMeFollowUser(boolean mPullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadMeFollowCircle(boolean mPullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadMeFollowSupply(boolean mPullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    /**
     * Unlike the three list loads, the unfollow and follow methods take a RequestCallBack<Object>
     * whatever T is.
     */
    Subscription onLoadMeFollowUserOut(boolean mPullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
    Subscription onLoadMeFollowUserJoin(boolean mPullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
