/*
 * Sends the list and detail POST requests through the shared NetworkUtils instance and passes each
 * outcome on to a RequestCallBack. The list call posts to carriers/getData.json and expects an
 * ExcellentLogisticalBean. The detail call posts to carriers/carrierDetail.json and expects the
 * nested DataBean. The pullToRefresh flag is never sent to the server; it is only echoed back so
 * the caller knows which kind of load finished.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ExcellentInterceptorImpl implements ExcellentInterceptor<Object> {

    @Inject
    public ExcellentInterceptorImpl() {
    }

    /**
     * pullToRefresh and callBack are final so the anonymous response callback can capture them;
     * the returned Subscription is the caller's only handle to this request.
     */
    @Override
    public Subscription onExcellentList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("carriers/getData.json",
                parames, new ResponseCallBack<ExcellentLogisticalBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is passed on, and it can be null; the
                        // Throwable itself is dropped.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(ExcellentLogisticalBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
    @Override
    public Subscription onExcellentDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Unlike the list call, this uses executePost, and the result type is the nested DataBean;
        // that distinct type is what lets the presenter tell a detail reply from a list reply.
        return NetworkUtils.getInstance(Global.getContext()).executePost("carriers/carrierDetail.json",
                parames, new ResponseCallBack<ExcellentLogisticalBean.DataBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(ExcellentLogisticalBean.DataBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
