/*
 * Links the action screen to ActionInterceptorImpl. Each load call forwards to the interceptor
 * with this presenter as the callback, and results come back through onSuccess or onError. Because
 * one callback serves every request, onSuccess routes by the runtime type of data: list beans go
 * to onActionList, detail beans go to onActionDetail, and any other type is dropped. The view is
 * touched only while isViewAttached() is true, so responses that arrive after detach are
 * discarded.
 */
package com.pelsaro.cyc.presenter.me.action.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.action.model.ActionInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.ActionDetailBean;
import com.pelsaro.cyc.view.me.bean.MyActionBean;
import com.pelsaro.cyc.view.me.view.ActionListView;

import java.util.Map;

import javax.inject.Inject;

public class ActionPresenterImpl extends BasePresenter<ActionListView, Object> implements ActionPresenter, RequestCallBack<Object> {

    private ActionInterceptorImpl mActionInterceptorImpl;

    @Inject
    public ActionPresenterImpl(ActionInterceptorImpl mRegisterInterceptorImpl) {
        this.mActionInterceptorImpl = mRegisterInterceptorImpl;
    }

    @Override
    public void onActionList(boolean isPull, Map<String, Object> parames) {
        mActionInterceptorImpl.onActionList(isPull, parames, this);
    }

    @Override
    public void onActionDetail(boolean isPull, Map<String, Object> parames) {
        mActionInterceptorImpl.onActionDetail(isPull, parames, this);
    }

    @Override
    public void onActionPay(boolean isPull, Map<String, Object> parames) {
        mActionInterceptorImpl.onActionPay(isPull, parames, this);
    }

    @Override
    public void onSuccess(boolean isPull, Object data) {
        if (data instanceof MyActionBean) {
            MyActionBean mDataResultBean = (MyActionBean) data;
            if (isViewAttached()) {
                mView.get().onActionList(isPull, mDataResultBean);
            }
        } else if (data instanceof ActionDetailBean) {
            ActionDetailBean actionDetailBean = (ActionDetailBean) data;
            if (isViewAttached()) {
                mView.get().onActionDetail(isPull, actionDetailBean);
            }
        }
    }

    @Override
    public void onError(String errorMsg, boolean isPull) {
        // BasePresenter's own error handling runs first. The view then gets showErrorMsg with an
        // empty message and the original refresh flag.
        super.onError(errorMsg, isPull);
        if (isViewAttached()) {
            mView.get().showErrorMsg("", isPull);
        }
    }
}
