/*
 * Contract for the score-message request, which returns its Subscription and reports results to a
 * RequestCallBack typed by T.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ScoreMsgInterceptor<T> {
    /**
     * 加载信息数据
     */
    Subscription onLoadScoreMsg(boolean refresh, Map<String,Object> parames, RequestCallBack<T> callback);

}
