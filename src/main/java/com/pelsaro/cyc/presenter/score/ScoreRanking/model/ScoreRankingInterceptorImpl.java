/*
 * Posts the ranking request to the user/getCreditRank.json endpoint through the shared
 * NetworkUtils instance and relays the outcome to the caller's RequestCallBack. The isFirst flag
 * passes through unchanged, so the receiver can tell a first load from a later one. Start and
 * completion events are ignored.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ScoreRankingInterceptorImpl implements ScoreRankingInterceptor<Object> {
    @Inject
    public ScoreRankingInterceptorImpl() {
    }


    @Override
    public Subscription onLoadScoreRanking(boolean isFirst, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The Subscription from executePostAll is returned as is, so the caller can keep it and
        // unsubscribe from the pending request.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getCreditRank.json", parames, new ResponseCallBack<ScoreRankingBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message is passed on, and it can be null for exceptions built without
                // one; the argument order here is message first, then isFirst.
                callBack.onError(e.getMessage(), isFirst);

            }

            @Override
            public void onSuccess(ScoreRankingBean response) {
                callBack.onSuccess(isFirst, response);
            }
        });
    }


}
