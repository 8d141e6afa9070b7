/*
 * Runs each registration-related request by posting the caller's parameter map to a fixed server
 * path through NetworkUtils. It adapts the typed ResponseCallBack it receives into the caller's
 * untyped RequestCallBack. Each method parses a different response bean class, and
 * RegisterPresenterImpl later checks that class with instanceof to route the result to the right
 * view method. No state is held between calls; isPullRefresh is captured by the anonymous callback
 * and passed back unchanged on success or failure.
 */
package com.pelsaro.cyc.presenter.me.register.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.FindMobileBean;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Binding T to Object lets every method accept a RequestCallBack<Object>, so beans of any type go
 * through the same callback.
 */
public class RegisterInterceptorImpl implements RegisterInterceptor<Object> {

    @Inject
    public RegisterInterceptorImpl() {
    }


    @Override
    public Subscription onRegister(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // Gets the NetworkUtils instance with the application context from Global and returns the
        // Subscription that executePostAll produces. The DataResultBean type argument is what
        // makes the presenter call onRegisterSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/appRegister.json", requestMap, new ResponseCallBack<DataResultBean>() {
            // Start and completion are not forwarded, so the caller only ever hears about an error
            // or a success.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                // Only the exception's message is passed on, and it may be null for exceptions
                // created without one; the Throwable itself never reaches the caller.
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                // The argument order flips here: onSuccess takes the flag first, while onError
                // takes it last.
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }

    @Override
    public Subscription onSendSms(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // A SendSmsBean response makes the presenter call onSendSmsSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/sendSms.json", requestMap, new ResponseCallBack<SendSmsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(SendSmsBean response) {
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }

    @Override
    public Subscription onFindMobile(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // A FindMobileBean response is routed to onFindMobileSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/findMobile.json", requestMap, new ResponseCallBack<FindMobileBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(FindMobileBean response) {
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }

    @Override
    public Subscription onAlipayUserInfo(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // Unlike the others, this posts under base/ rather than user/; an AlipayUserInfoBean
        // routes to onAlipayUserInfoSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("base/alipayUserInfo.json", requestMap, new ResponseCallBack<AlipayUserInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(AlipayUserInfoBean response) {
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }

    @Override
    public Subscription onThreeRegister(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // Posts to user/userRegister.json, a different path from onRegister's
        // user/appRegister.json, and parses a ThreeLoginBean, which the presenter sends to
        // onThreeRegisterSuccess rather than onRegisterSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/userRegister.json", requestMap, new ResponseCallBack<ThreeLoginBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(ThreeLoginBean response) {
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }

    @Override
    public Subscription onLoadUserDetail(final boolean isPullRefresh, Map<String, Object> requestMap, final RequestCallBack<Object> requestCallBack) {
        // A UserDetailBean response is routed to onUserDetailSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/detail.json", requestMap, new ResponseCallBack<UserDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable connectException) {
                requestCallBack.onError(connectException.getMessage(), isPullRefresh);
            }

            @Override
            public void onSuccess(UserDetailBean response) {
                requestCallBack.onSuccess(isPullRefresh, response);
            }


        });
    }
}
