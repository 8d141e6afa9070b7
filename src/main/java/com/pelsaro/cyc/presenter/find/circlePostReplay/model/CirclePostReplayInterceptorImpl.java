/*
 * Issues the reply-screen network requests through the NetworkUtils instance: it loads a post's
 * reply list from circlepostreply/getData.json and saves a reply through
 * circlepostreply/save.json. Each method wraps the caller's RequestCallBack in a ResponseCallBack
 * that forwards success or error with the original isRefresh flag. Each returns the Subscription
 * so the caller can keep it. The class holds no state.
 */
package com.pelsaro.cyc.presenter.find.circlePostReplay.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CirclePostReplayInterceptorImpl implements CirclePostReplayInterceptor<Object>{

    @Inject
    public CirclePostReplayInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCirclePostReplayList(final boolean isRefresh,
                                                    Map<String, Object> params,
                                                         final RequestCallBack<Object> callBack) {
        // executePostAll is given a ResponseCallBack typed to CirclePostReplayListBean, so the
        // success value that reaches the presenter is that bean. onStart and onCompleted do
        // nothing.
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("circlepostreply/getData.json", params,
                        new ResponseCallBack<CirclePostReplayListBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the throwable's message is passed on, and it may be null.
                                // The argument order here is message first, then isRefresh, the
                                // reverse of onSuccess.
                                callBack.onError(e.getMessage(), isRefresh);
                            }

                            @Override
                            public void onSuccess(CirclePostReplayListBean response) {
                                callBack.onSuccess(isRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onReplayComment(final boolean isRefresh,
                                                 Map<String, Object> params,
                                                 final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostString("circlepostreply/save.json", params, new ResponseCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(isRefresh, response);
                    }
                });
    }
}
