/*
 * Contract for loading ranking data: takes a first-load flag, parameters and a callback, and
 * returns the request's Subscription.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ScoreRankingInterceptor<T> {

    Subscription onLoadScoreRanking(boolean isFirst, Map<String, Object> parames, RequestCallBack<T> callBack);


}
