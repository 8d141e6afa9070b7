/*
 * Posts the given parameter map to orderEvaluation/save.json as a string request and passes the
 * outcome to the caller's RequestCallBack. The anonymous ResponseCallBack adapts the network
 * layer's callbacks. An error becomes its exception message, a success passes the raw response
 * string, and the isReresh flag is passed back unchanged either way.
 */
package com.pelsaro.cyc.presenter.me.orderComment.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class OrderCommentInterceptorImpl implements OrderCommentInterceptor<Object> {
    @Inject
    public OrderCommentInterceptorImpl() {
    }

    @Override
    public Subscription onLoadOrderComment(final boolean isReresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("orderEvaluation/save.json", parames, new ResponseCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),isReresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(isReresh,response);
                    }
                });
    }
}
