/*
 * Sends POST requests for the logistics order screens through the shared NetworkUtils instance and
 * passes each outcome, with the refresh flag it was started with, to the caller's RequestCallBack.
 * The second operation posts to the publish-data endpoint and delivers a LogisticalOrderListBean.
 * The third posts to the compete-log endpoint and delivers a LogisticalMyGrabListBean. Both arrive
 * at the callback as plain Objects, so one receiver can serve both by checking the type.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class FindOrderInterceptorImpl implements FindOrderInterceptor<Object> {
    @Inject
    public FindOrderInterceptorImpl() {
    }
    @Override
    public Subscription onPage1Success(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return null;
    }

    @Override
    public Subscription onPage2Success(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // The parameter map goes to the request as given, and the returned Subscription lets the
        // caller unsubscribe from the pending request.
        Subscription subscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/getPublishData.json", parames, new ResponseCallBack<LogisticalOrderListBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only getMessage() is forwarded, which can be null for an exception built without
                // a message, so the Throwable itself never reaches the caller.
                callBack.onError(e.getMessage(), isRefresh);
            }
            @Override
            public void onSuccess(LogisticalOrderListBean response) {
                // isRefresh is captured by this anonymous class, so each response carries the flag
                // of the call that started it.
                callBack.onSuccess(isRefresh, response);
            }
        });

        return subscription;
    }

    @Override
    public Subscription onPage3Success(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same flow as the second operation, differing only in endpoint and in the response type
        // the callback receives.
        Subscription subscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsordercompetelog/getData.json", parames, new ResponseCallBack<LogisticalMyGrabListBean>() {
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
            public void onSuccess(LogisticalMyGrabListBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });

        return subscription;
    }
}
