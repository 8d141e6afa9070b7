/*
 * Contract for the two score requests, each taking a first-load flag, parameters and a callback,
 * and returning the request's Subscription.
 */
package com.pelsaro.cyc.presenter.score.score.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ScoreInterceptor<T> {
    Subscription onLoadScoreData(boolean isFirst, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadScoreList(boolean isFirst, Map<String, Object> parames, RequestCallBack<T> callBack);


}
