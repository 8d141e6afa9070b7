/*
 * Issues the two score requests through the shared NetworkUtils instance: onLoadScoreData posts to
 * user/userCredit.json and expects a ScoreMeBean, while onLoadScoreList posts to
 * creditgood/getData.json and expects a ScoreListBean. Both report success as onSuccess(isFirst,
 * response) and failure as onError(message, isFirst), so a receiver that handles both must tell
 * the results apart by type. Start and completion events are ignored.
 */
package com.pelsaro.cyc.presenter.score.score.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ScoreInterceptorImpl implements ScoreInterceptor<Object> {
    @Inject
    public ScoreInterceptorImpl() {

    }

    @Override
    public Subscription onLoadScoreData(boolean isFirst, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The returned Subscription lets the caller unsubscribe from this request.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/userCredit.json", parames, new ResponseCallBack<ScoreMeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is forwarded, which may be null; the stack trace is
                // not passed on.
                callBack.onError(e.getMessage(), isFirst);

            }

            @Override
            public void onSuccess(ScoreMeBean response) {
                // The isFirst flag given to the load call is echoed back with the response.
                callBack.onSuccess(isFirst, response);
            }
        });


    }

    @Override
    public Subscription onLoadScoreList(boolean isFirst, final Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The parameter map goes to the request as given; this method adds nothing to it.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("creditgood/getData.json", parames, new ResponseCallBack<ScoreListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isFirst);

            }

            @Override
            public void onSuccess(ScoreListBean response) {
                callBack.onSuccess(isFirst, response);
            }
        });

    }


}
