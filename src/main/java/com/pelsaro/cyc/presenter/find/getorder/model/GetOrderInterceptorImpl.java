/*
 * Sends POST requests through the shared NetworkUtils instance and passes each outcome, with the
 * caller's refresh flag, to a RequestCallBack<Object>. The first operation posts to the
 * publish-data endpoint and yields a LogisticalOrderListBean. The second posts to the compete-log
 * endpoint and yields a LogisticalMyGrabListBean, so a single callback can serve both by checking
 * the result type.
 */
package com.pelsaro.cyc.presenter.find.getorder.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class GetOrderInterceptorImpl implements GetOrderInterceptor<Object> {
    @Inject
    public GetOrderInterceptorImpl() {
    }

    @Override
    public Subscription onPage1Success(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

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
                // Only getMessage() is forwarded, which can be null, so the Throwable itself is
                // not passed on.
                callBack.onError(e.getMessage(), isRefresh);
            }
            @Override
            public void onSuccess(LogisticalOrderListBean response) {
                // isRefresh is captured from the call, so each response carries the flag of the
                // request that produced it.
                callBack.onSuccess(isRefresh, response);
            }
        });

        return subscription;
    }
    @Override
    public Subscription onPage3Success(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same flow as the first operation, differing only in endpoint and in the response type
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
