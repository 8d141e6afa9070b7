/*
 * Declares the two post requests, one loading the user's post list and one for likes. Each returns
 * a cancellable Subscription and reports through the same callback type.
 */
package com.pelsaro.cyc.presenter.me.mePost.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * Describe: 我的帖子
 */

public interface MePostInterceptor<T> {

    Subscription onLoadMePostList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);
    Subscription onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> requestCallBack);

}
