/*
 * Connects the registration view to RegisterInterceptorImpl. Each public request method starts a
 * call with this presenter as the callback and stores the returned Subscription. onSuccess then
 * sorts the returned bean by its class to pick the matching RegisterView method. The view is
 * touched only while isViewAttached reports it attached, so results that arrive after detach are
 * dropped.
 */
package com.pelsaro.cyc.presenter.me.register.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.register.model.RegisterInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.FindMobileBean;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.view.RegisterView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as both presenter and the RequestCallBack<Object> passed to every interceptor call, so all
 * six kinds of response arrive in the single onSuccess below.
 */
public class RegisterPresenterImpl extends BasePresenter<RegisterView, Object> implements RegisterPresenter, RequestCallBack<Object> {

    private RegisterInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public RegisterPresenterImpl(RegisterInterceptorImpl registerInterceptorImpl) {
        this.mRegisterInterceptorImpl = registerInterceptorImpl;
    }

    @Override
    public void onRegister(boolean isPullRefresh, Map<String, Object> requestMap) {
        // Overwrites the mSubscription field from BasePresenter, so it refers only to the latest
        // request. Starting onSendSms while onRegister is still pending, for example, leaves the
        // earlier Subscription unreferenced here.
        mSubscription = mRegisterInterceptorImpl.onRegister(isPullRefresh, requestMap, this);
    }

    @Override
    public void onThreeRegister(boolean isPullRefresh, Map<String, Object> requestMap) {
        mSubscription = mRegisterInterceptorImpl.onThreeRegister(isPullRefresh, requestMap, this);
    }

    @Override
    public void onSendSms(boolean isPullRefresh, Map<String, Object> requestMap) {
        mSubscription = mRegisterInterceptorImpl.onSendSms(isPullRefresh, requestMap, this);
    }

    @Override
    public void onFindMobile(boolean isPullRefresh, Map<String, Object> requestMap) {
        mSubscription = mRegisterInterceptorImpl.onFindMobile(isPullRefresh, requestMap, this);
    }

    @Override
    public void onAlipayUserInfo(boolean isPullRefresh, Map<String, Object> requestMap) {
        mSubscription = mRegisterInterceptorImpl.onAlipayUserInfo(isPullRefresh, requestMap, this);
    }

    @Override
    public void onLoadUserDetail(boolean isPullRefresh, Map<String, Object> requestMap) {
        mSubscription = mRegisterInterceptorImpl.onLoadUserDetail(isPullRefresh, requestMap, this);
    }

    /**
     * Example: onFindMobile posts user/findMobile.json, the interceptor parses a FindMobileBean,
     * and only the FindMobileBean branch below matches, calling onFindMobileSuccess with the same
     * isPullRefresh.
     */
    @Override
    public void onSuccess(boolean isPullRefresh, Object data) {
        // These are separate ifs, not else-if. Null data or an unlisted type matches none and is
        // ignored, and an object that is an instance of more than one listed class would reach
        // each matching view method.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onRegisterSuccess(isPullRefresh, mDataResultBean);
            }
        }
        if (data instanceof SendSmsBean) {
            SendSmsBean mDataResultBean = (SendSmsBean) data;
            if (isViewAttached()) {
                mView.get().onSendSmsSuccess(isPullRefresh, mDataResultBean);
            }
        }
        if (data instanceof FindMobileBean) {
            FindMobileBean mDataResultBean = (FindMobileBean) data;
            if (isViewAttached()) {
                mView.get().onFindMobileSuccess(isPullRefresh, mDataResultBean);
            }
        }
        if (data instanceof AlipayUserInfoBean) {
            AlipayUserInfoBean mDataResultBean = (AlipayUserInfoBean) data;
            if (isViewAttached()) {
                mView.get().onAlipayUserInfoSuccess(isPullRefresh, mDataResultBean);
            }
        }
        if (data instanceof ThreeLoginBean) {
            ThreeLoginBean mDataResultBean = (ThreeLoginBean) data;
            if (isViewAttached()) {
                mView.get().onThreeRegisterSuccess(isPullRefresh, mDataResultBean);
            }
        }
        if (data instanceof UserDetailBean) {
            UserDetailBean mDataResultBean = (UserDetailBean) data;
            if (isViewAttached()) {
                mView.get().onUserDetailSuccess(isPullRefresh, mDataResultBean);
            }
        }
    }
}
