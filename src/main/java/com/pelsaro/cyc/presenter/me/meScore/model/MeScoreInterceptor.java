/*
 * Declares the score-list fetch: parameters go out, the outcome returns through the callback, and
 * a Subscription is returned.
 */
package com.pelsaro.cyc.presenter.me.meScore.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * 数据交互接口
 */

public interface MeScoreInterceptor<T> {
    Subscription onLoadMeScore(boolean isBind, Map<String, Object> parames, RequestCallBack<T> callBack);
}
