/*
 * Posts the score-message request through the NetworkUtils singleton. It relays either the decoded
 * ScoreMsgBean or the error message to the caller's RequestCallBack, tagging both with the refresh
 * flag it was given.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ScoreMsgInterceptorImpl implements ScoreMsgInterceptor<Object> {
    @Inject
    public ScoreMsgInterceptorImpl() {
    }

    /**
     * 加载信息数据
     */
    @Override
    public Subscription onLoadScoreMsg(final boolean refresh, Map<String,Object> parames, final RequestCallBack<Object> callback) {
        // The returned Subscription is the caller's handle to this request. The response body is
        // decoded into a ScoreMsgBean before onSuccess runs.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("usercreditlog/getData.json", parames, new ResponseCallBack<ScoreMsgBean>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // The error is reduced to its message text, and the start and completion events
                // are ignored.
                callback.onError(e.getMessage(),refresh);
            }
            @Override
            public void onSuccess(ScoreMsgBean response) {
                callback.onSuccess(refresh,response);
            }
        });
    }

}
