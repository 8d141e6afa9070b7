/*
 * Posts the given parameters to the circle post save endpoint through the shared NetworkUtils
 * instance and passes error or success on to the caller's callback. The response is taken as a
 * String rather than a bean. Each outcome carries the same flag the caller passed in.
 */
package com.pelsaro.cyc.presenter.find.releasePost.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ReleasePostInterceptorImpl implements ReleasePostInterceptor<Object> {

    @Inject
    public ReleasePostInterceptorImpl() {
    }

    @Override
    public Subscription onLoadReleasePost(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Because the callback is typed String, the response reaches onSuccess as text, and it is
        // forwarded unchanged as Object.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("circlepost/save.json", parames,
                new ResponseCallBack<String>() {

                    // Start and completion events are ignored, so only error and success reach the
                    // caller.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is forwarded, paired with the same flag.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
