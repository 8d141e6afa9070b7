/*
 * Connects the member view to the interceptor, with the presenter itself acting as the callback.
 * onLoadMeMember starts the request and stores its Subscription in the inherited mSubscription.
 * Results arrive in onSuccess, which passes a MeMemberBean to the view only while one is attached.
 */
package com.pelsaro.cyc.presenter.me.meMember.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meMember.model.MeMemberInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeMemberBean;
import com.pelsaro.cyc.view.me.view.MeMemberView;

import java.util.Map;

import javax.inject.Inject;

public class MeMemberPresenterImpl extends BasePresenter<MeMemberView, Object> implements MeMemberPresenter, RequestCallBack<Object> {
    private MeMemberInterceptorImpl mMeMemberInterceptorImpl;

    @Inject
    public MeMemberPresenterImpl(MeMemberInterceptorImpl mMeMemberInterceptorImpl) {
        this.mMeMemberInterceptorImpl = mMeMemberInterceptorImpl;
    }

    @Override
    public void onLoadMeMember(boolean pullToRefresh, Map<String, Object> parames) {
        // This overwrites any earlier subscription reference, so only the latest request's
        // Subscription is held.
        mSubscription = mMeMemberInterceptorImpl.onLoadMeMember(pullToRefresh,parames,this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data of any other type is dropped silently, and the instanceof check also rejects null.
        if (data instanceof MeMemberBean) {
            MeMemberBean mDataResultBean = (MeMemberBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeMemberListSuccess(pullToRefresh,mDataResultBean);
            }
        }
    }
}
