/*
 * Contract for four user-page requests. Each takes a parameter map and a typed callback and
 * returns a cancellable Rx Subscription, and only the follow request adds an int type that selects
 * the action.
 */
package com.pelsaro.cyc.presenter.find.userCenter.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface UserCenterInterceptor<T> {
    public Subscription onLoadUserCenterFollow(boolean more, Map<String, Object> parames, RequestCallBack<T> callBack, int type);

    public Subscription onLoadUserCenterData(boolean more, Map<String, Object> parames, RequestCallBack<T> callBack);

    public Subscription onLoadUserCenterSupply(boolean more, Map<String, Object> parames, RequestCallBack<T> callBack);

    public Subscription onLoadUserCenterRepost(boolean more, Map<String, Object> parames, RequestCallBack<T> callBack);
}
