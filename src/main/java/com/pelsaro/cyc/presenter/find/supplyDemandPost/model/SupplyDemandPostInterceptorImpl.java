/*
 * Sends supply form parameters as HTTP POSTs through the NetworkUtils instance, to
 * supply/save.json for onLoadSupplyDemandPost and to supply/update.json for
 * onLoadSupplyDemandChange. Each method wraps the caller's RequestCallBack in a ResponseCallBack
 * that forwards either the raw response string or the error message, together with the unchanged
 * more flag. The returned Subscription lets the caller cancel the request. The class has no
 * fields, so one instance can serve any number of calls.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SupplyDemandPostInterceptorImpl implements SupplyDemandPostInterceptor<Object> {


    @Inject
    public SupplyDemandPostInterceptorImpl() {

    }

    @Override
    public Subscription onLoadSupplyDemandPost(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .executePostString("supply/save.json", parames, new ResponseCallBack<String>() {

                    // Start and completion events are ignored, so the caller only hears about
                    // success or error.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is passed on, and it may be null. The
                        // argument order is message then more, which is the reverse of onSuccess.
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The response arrives as an unparsed String, and the presenter depends on
                        // this when it checks instanceof String.
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription onLoadSupplyDemandChange(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .executePostString("supply/update.json", parames, new ResponseCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }
}
