/*
 * Sends the two service-screen POST requests through the shared NetworkUtils instance. One posts
 * to a system-config endpoint and parses the reply as ServiceBean; the other posts to an
 * online-status endpoint and parses it as ServiceOnlineBean. Each wraps the caller's
 * RequestCallBack in a ResponseCallBack. Every result or error is tagged with the isRefresh value
 * the call started with.
 */
package com.pelsaro.cyc.presenter.me.service.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ServiceOnlineBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ServiceInterceptorImpl implements ServiceInterceptor<Object> {

    @Inject
    public ServiceInterceptorImpl() {
    }

    @Override
    public Subscription onLoadService(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // isRefresh and callBack are final because the anonymous callback captures them; the
        // parameter map is passed on unchanged.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("systemConfigHelper/getSystemConfig.json", parames, new ResponseCallBack<ServiceBean>() {
            // Start and completion events are ignored here, so only error and success reach the
            // caller.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is forwarded, which may be null, so its type and
                // stack trace stop at this point.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(ServiceBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadServiceOnline(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same flow as onLoadService, differing only in the endpoint and in the bean type the
        // response is parsed into.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getOnlieStates.json", parames, new ResponseCallBack<ServiceOnlineBean>() {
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
            public void onSuccess(ServiceOnlineBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }
}
