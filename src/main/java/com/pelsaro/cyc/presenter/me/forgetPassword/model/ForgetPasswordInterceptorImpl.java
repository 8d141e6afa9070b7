/*
 * Sends the two password-recovery POST requests through the shared NetworkUtils instance, both
 * with executePostAll, and passes each outcome on to a RequestCallBack. findPassword posts to
 * user/findPassword.json and yields a DataResultBean. sendSms posts to user/sendSms.json and
 * yields a SendSmsBean. These distinct result types let the presenter tell the two replies apart.
 * pullToRefresh is only echoed back and is never sent.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ForgetPasswordInterceptorImpl implements ForgetPasswordInterceptor<Object> {

    @Inject
    public ForgetPasswordInterceptorImpl() {
    }

    /**
     * The parameter map goes to the server as given, with no checks here; pullToRefresh and
     * callBack are final so the anonymous callback can use them.
     */
    @Override
    public Subscription onFindPassword(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/findPassword.json",
                parames,new ResponseCallBack<DataResultBean>() {
                    // onStart and onCompleted are left empty, so only the error and success events
                    // reach the caller.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the caller as the exception message alone, and that message
                        // may be null.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(DataResultBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onSendSms(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/sendSms.json",
                parames,new ResponseCallBack<SendSmsBean>() {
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
                    public void onSuccess(SendSmsBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
