/*
 * Fetches the score list by posting the parameters to creditorder/getData.json through the object
 * returned by NetworkUtils.getInstance, expecting a MeScoreListBean. Network outcomes are passed
 * to the RequestCallBack along with the caller's isBind flag. Start and completion are no-ops.
 */
package com.pelsaro.cyc.presenter.me.meScore.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeScoreInterceptorImpl implements MeScoreInterceptor<Object> {
    @Inject
    public MeScoreInterceptorImpl() {
    }


    @Override
    public Subscription onLoadMeScore(final boolean isBind, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("creditorder/getData.json",
                parames, new ResponseCallBack<MeScoreListBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message comes before the flag here, the reverse of onSuccess.
                        callBack.onError(e.getMessage(), isBind);
                    }

                    @Override
                    public void onSuccess(MeScoreListBean response) {
                        callBack.onSuccess(isBind, response);
                    }
                });
    }
}
