/*
 * Contract for the score-detail network calls. Each call returns the request's Subscription and
 * reports its outcome to a RequestCallBack typed by T.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ScoreDetailInterceptor<T> {
    /**
     * 加载详情信息
     */
    Subscription onLoadScoreDetailData(boolean refresh, Map<String,Object> parames, RequestCallBack<T> callback);
    /**
     * 兑换积分
     */
    Subscription onLoadScoreExchange(boolean refresh, Map<String,Object> parames, RequestCallBack<T> callback);
}
