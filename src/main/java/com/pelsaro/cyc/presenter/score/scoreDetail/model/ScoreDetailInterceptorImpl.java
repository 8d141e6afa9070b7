/*
 * Sends the score-detail and exchange POST requests through the NetworkUtils singleton. It adapts
 * the library's ResponseCallBack events to the RequestCallBack the caller passed in. The detail
 * call decodes its response into a ScoreDetailBean, while the exchange call returns the raw String
 * body; the presenter tells the two apart by that type. Start and completion events are ignored,
 * so the caller hears only about success or failure.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ScoreDetailInterceptorImpl implements ScoreDetailInterceptor<Object> {
    @Inject
    public ScoreDetailInterceptorImpl() {
    }

    /**
     * 加载详情信息
     */
    @Override
    public Subscription onLoadScoreDetailData(final boolean refresh, Map<String,Object> parames, final RequestCallBack<Object> callback) {
        // The refresh flag is never sent to the server. It is captured, which is why it is final,
        // and echoed in both callbacks so the caller knows which kind of load finished.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("creditgood/detail.json", parames, new ResponseCallBack<ScoreDetailBean>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Only the exception's message is forwarded, and it can be null for exceptions
                // created without one.
                callback.onError(e.getMessage(),refresh);
            }
            @Override
            public void onSuccess(ScoreDetailBean response) {
                // The decoded bean is passed on as Object, so the receiver has to check its type.
                callback.onSuccess(refresh,response);
            }
        });
    }

    /**
     * 兑换积分
     */
    @Override
    public Subscription onLoadScoreExchange(final boolean refresh, Map<String,Object> parames, final RequestCallBack<Object> callback) {
        // Because this uses executePostString, a success delivers the body as a plain String
        // rather than a bean.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("creditgood/creditGoodExchange.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                callback.onError(e.getMessage(),refresh);
            }
            @Override
            public void onSuccess(String response) {
                // This String is the only kind of success that ScoreDetailPresenterImpl routes to
                // loadScoreExchange.
                callback.onSuccess(refresh,response);
            }
        });
    }
}
