/*
 * Sends the phone-update and SMS requests as POSTs through the shared NetworkUtils instance and
 * adapts each ResponseCallBack into the caller's RequestCallBack. Each method captures
 * pullToRefresh in an anonymous callback and passes it back on success or error, so the caller can
 * tell which kind of load produced the result. Start and completion events are ignored, and only
 * onError and onSuccess reach the caller.
 */
package com.pelsaro.cyc.presenter.me.changePhone.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ChangePhoneInterceptorImpl implements ChangePhoneInterceptor<Object> {

    @Inject
    public ChangePhoneInterceptorImpl() {
    }


    @Override
    public Subscription onChangePhone(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Returns the Subscription from executePostAll so the presenter can hold it, and the reply
        // is parsed as a DataResultBean.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("user/updateMobile.json", parames, new ResponseCallBack<DataResultBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed on, and it can be null when the
                        // exception was created without one.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(DataResultBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onSendSms(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Follows the same pattern as onChangePhone, but the reply is typed as SendSmsBean, which
        // is how the presenter tells the two results apart.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("user/sendSms.json", parames, new ResponseCallBack<SendSmsBean>() {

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
