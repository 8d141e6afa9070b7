/*
 * Runs the three me-screen requests through the NetworkUtils singleton, posting the caller's
 * parameters to one endpoint path per request. Each anonymous ResponseCallBack turns the transport
 * result into a RequestCallBack call and passes the caller's pull flag back unchanged, so the
 * receiver can tell a pull refresh from another load. onStart and onCompleted are empty, so only
 * success and error reach the caller. Each method returns the Subscription that NetworkUtils gives
 * back.
 */
package com.pelsaro.cyc.presenter.me.me.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.view.me.bean.MyInforecordData;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Typed with Object so that one RequestCallBack can receive MeMsgBean, String and MyInforecordData
 * results, which the receiver then separates by runtime type.
 */
public class MeInterceptorImpl implements MeInterceptor<Object> {


    @Inject
    public MeInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMeMsg(boolean pull, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The anonymous callback is typed MeMsgBean, so a successful reply reaches the caller as a
        // MeMsgBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getMyMessage.json", parames,
                new ResponseCallBack<MeMsgBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is forwarded, and getMessage may return
                        // null, so the callback can receive a null error text.
                        callBack.onError(e.getMessage(), pull);

                    }

                    @Override
                    public void onSuccess(MeMsgBean response) {
                        callBack.onSuccess(pull, response);
                    }
                });
    }

    @Override
    public Subscription onLoadChangeHeader(boolean pull, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Uses executePostString, so the header update result arrives as a plain String rather
        // than a bean, and the presenter routes it by that String type.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("user/updateHeadPortrait.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pull);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pull, response);
            }
        });
    }

    @Override
    public Subscription onLoadOrderData(boolean pull, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Order data arrives as MyInforecordData, the third distinct result type sent through the
        // same Object callback.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("infoRecordOrder/getMyData.json", parames, new ResponseCallBack<MyInforecordData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // As with the other requests, the stack trace is dropped and only the message and
                // pull flag go to the caller.
                callBack.onError(e.getMessage(),pull);
            }

            @Override
            public void onSuccess(MyInforecordData response) {
                callBack.onSuccess(pull,response);
            }
        });
    }
}
