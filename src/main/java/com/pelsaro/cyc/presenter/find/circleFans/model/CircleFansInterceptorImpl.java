/*
 * Posts the caller's parameters to the circle users endpoint through the shared NetworkUtils
 * instance and relays the parsed CircleFansBean, or the error message, to a RequestCallBack. The
 * refresh flag is captured by the anonymous callback and returned untouched with either outcome,
 * and the Subscription goes back to the caller.
 */
package com.pelsaro.cyc.presenter.find.circleFans.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CircleFansInterceptorImpl implements CircleFansInterceptor<Object> {

    @Inject
    public CircleFansInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCircleFans(boolean isPullDownToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlepost/getUsersByCircleId.json",
                        parames,
                        new ResponseCallBack<CircleFansBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the message of the Throwable is passed on, and the caller
                                // receives it alongside the original flag.
                                callBack.onError(e.getMessage(), isPullDownToRefresh);
                            }

                            @Override
                            public void onSuccess(CircleFansBean response) {
                                // The bean arrives as Object, and CircleFansPresenterImpl checks
                                // its class before using it.
                                callBack.onSuccess(isPullDownToRefresh, response);
                            }
                        });
    }
}
