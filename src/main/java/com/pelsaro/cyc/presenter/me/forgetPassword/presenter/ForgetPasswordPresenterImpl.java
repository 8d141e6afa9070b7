/*
 * Links the forgot-password view to its interceptor. The two load methods start requests with this
 * presenter as the callback. onSuccess then sends each result to the view according to its runtime
 * type. Errors are not overridden here, so they follow the BasePresenter handling.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.forgetPassword.model.ForgetPasswordInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.view.ForgetPasswordView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class ForgetPasswordPresenterImpl extends BasePresenter<ForgetPasswordView, Object> implements ForgetPasswordPresenter, RequestCallBack<Object> {
    private ForgetPasswordInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public ForgetPasswordPresenterImpl(ForgetPasswordInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }


    @Override
    public void onFindPassword(boolean pullToRefresh, Map<String, Object> parames) {
        // mSubscription is replaced on every call, so an SMS request started after a find-password
        // request leaves only the later handle here.
        mSubscription = mRegisterInterceptorImpl.onFindPassword(pullToRefresh, parames, this);
    }

    @Override
    public void onSendSms(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onSendSms(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // A DataResultBean is reported as a password-reset success and a SendSmsBean as a sent
        // SMS; null or any other type reaches neither view method. The two checks are independent
        // if statements, and each one checks that a view is attached.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onFindPasswordSuccess(pullToRefresh, mDataResultBean);
            }
        } if (data instanceof SendSmsBean) {
            SendSmsBean mDataResultBean = (SendSmsBean) data;
            if (isViewAttached()) {
                mView.get().onSendSmsSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }

}
