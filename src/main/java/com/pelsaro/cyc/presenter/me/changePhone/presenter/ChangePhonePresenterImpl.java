/*
 * Connects the phone-change view to its interceptor: view calls start a request with this
 * presenter as the callback, and results come back through onSuccess. Both requests share one
 * callback, so results are routed by the runtime type of the data. The latest request's
 * Subscription is kept in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.me.changePhone.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.changePhone.model.ChangePhoneInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.view.ChangePhoneView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class ChangePhonePresenterImpl extends BasePresenter<ChangePhoneView, Object>
        implements ChangePhonePresenter, RequestCallBack<Object> {

    private ChangePhoneInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public ChangePhonePresenterImpl(ChangePhoneInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }


    @Override
    public void onChangePhone(boolean pullToRefresh, Map<String, Object> parames) {
        // This overwrites mSubscription, so after a change request followed by an SMS request only
        // the SMS subscription is held here.
        mSubscription = mRegisterInterceptorImpl.onChangePhone(pullToRefresh, parames, this);
    }

    @Override
    public void onSendSms(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onSendSms(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // A DataResultBean means the phone update answered and a SendSmsBean means the SMS request
        // did. Data of any other type is dropped, and so is any result that arrives while no view
        // is attached.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onChangePhoneSuccess(pullToRefresh, mDataResultBean);
            }
        }
        if (data instanceof SendSmsBean) {
            SendSmsBean mDataResultBean = (SendSmsBean) data;
            if (isViewAttached()) {
                mView.get().onSendSmsSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
