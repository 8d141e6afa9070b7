/*
 * Declares the one call that fetches member data: it takes a refresh flag, request parameters and
 * a callback, and returns an Rx Subscription the caller can unsubscribe.
 */
package com.pelsaro.cyc.presenter.me.meMember.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * Describe: 用户会员接口
 */

public interface MeMemberInterceptor<T> {

    Subscription onLoadMeMember(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

}
