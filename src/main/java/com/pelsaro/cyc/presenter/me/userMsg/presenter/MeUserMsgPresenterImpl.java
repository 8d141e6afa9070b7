/*
 * Presenter that forwards two load requests to the injected interceptor, passes itself as the
 * callback, and keeps the returned subscription in the inherited mSubscription field. Results come
 * back through onSuccess, which routes each one to the attached view by the runtime type of the
 * data.
 */
package com.pelsaro.cyc.presenter.me.userMsg.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.userMsg.model.MeUserMsgInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.view.UserMsgView;

import java.util.Map;

import javax.inject.Inject;

public class MeUserMsgPresenterImpl extends BasePresenter<UserMsgView, Object> implements MeUserMsgPresenter, RequestCallBack<Object> {

    private MeUserMsgInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public MeUserMsgPresenterImpl(MeUserMsgInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }


    @Override
    public void onLoadMeMsg(boolean isFirst, Map<String, Object> parames) {
        // Each call overwrites mSubscription, so only the most recently started request's
        // subscription is held here.
        mSubscription = mMeAddressInterceptorImpl.onLoadMeMsg(isFirst, parames, this);
    }

    @Override
    public void onLoadChangeHeader(boolean isFirst, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadChangeHeader(isFirst, parames, this);

    }


    @Override
    public void onSuccess(boolean isFirst, Object data) {
        // Routing depends on the data's type, not on which request ran: a UserDetailBean goes to
        // loadMeMsgData, a String goes to loadChangeHeader, and any other type is ignored.
        if (data instanceof UserDetailBean) {
            UserDetailBean mDefaultBean = (UserDetailBean) data;
            // With no view attached, the result is dropped rather than delivered.
            if (isViewAttached()) {
                mView.get().loadMeMsgData(isFirst, mDefaultBean);
            }
        }
        if (data instanceof String) {
            String mDefaultBean = (String) data;
            if (isViewAttached()) {
                mView.get().loadChangeHeader(isFirst, mDefaultBean);
            }
        }
    }


}
