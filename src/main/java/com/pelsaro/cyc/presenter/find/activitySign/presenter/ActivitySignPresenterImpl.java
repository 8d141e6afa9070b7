/*
 * Forwards each sign-up request to the interceptor, passing itself as the callback, and routes
 * results back to the view. Each request method stores the returned Subscription in the inherited
 * mSubscription field, so a newer request replaces the reference to an older one. Because every
 * endpoint reports through the single onSuccess, results are told apart by runtime type: a String,
 * an OrderPayBean, a PaySuccessOrderInfoBean or an ActivitySignUpdateBean each go to their own
 * view method.
 */
package com.pelsaro.cyc.presenter.find.activitySign.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.activitySign.model.ActivitySignInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ActivitySignUpdateBean;
import com.pelsaro.cyc.view.find.view.ActivitySignView;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

import java.util.Map;

import javax.inject.Inject;

public class ActivitySignPresenterImpl extends BasePresenter<ActivitySignView, Object> implements ActivitySignPresenter, RequestCallBack<Object> {


    /**
     * Typed as the concrete implementation, so Dagger injects ActivitySignInterceptorImpl
     * directly.
     */
    private ActivitySignInterceptorImpl mActivityDetailInterceptorImpl;

    @Inject
    public ActivitySignPresenterImpl(ActivitySignInterceptorImpl mActivityDetailInterceptorImpl) {
        this.mActivityDetailInterceptorImpl = mActivityDetailInterceptorImpl;
    }

    @Override
    public void onLoadActivitySignIn(boolean isRefresh, Map<String, Object> parames) {
        // Overwrites mSubscription; if another request is still in flight, its Subscription is no
        // longer held here.
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivitySignIn(isRefresh, parames, this);
    }

    @Override
    public void onLoadActivityPayNum(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivityPayNum(isRefresh, parames, this);
    }

    @Override
    public void onLoadActivitySignMsg(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivitySignMsg(isRefresh, parames, this);
    }

    @Override
    public void onLoadActivitySignMsgUpload(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivityMsgUpdate(isRefresh, parames, this);
    }

    @Override
    public void onLoadPaySuccessOrderInfo(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadPaySuccessOrderInfo(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Only the sign-in call uses executePostString, so a String result means a sign-in
        // response and goes to onLoadActivitySignInSuccess.
        if (data instanceof String) {
            String mHomePagerBean = (String) data;
            // Responses can arrive after the view detaches; the check drops the result instead of
            // calling a view that is gone.
            if (isViewAttached()) {
                mView.get().onLoadActivitySignInSuccess(isRefresh, mHomePagerBean);
            }

        }
        if (data instanceof OrderPayBean) {
            OrderPayBean mHomePagerBean = (OrderPayBean) data;
            if (isViewAttached()) {
                mView.get().onLoadActivitySignPayNumbSuccess(isRefresh, mHomePagerBean);
            }

        }

        if (data instanceof PaySuccessOrderInfoBean) {
            PaySuccessOrderInfoBean paySuccessOrderInfo = (PaySuccessOrderInfoBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPaySuccessOrderInfoSuccess(isRefresh, paySuccessOrderInfo);
            }

        }

        if (data instanceof  ActivitySignUpdateBean) {
            ActivitySignUpdateBean mOrderPayBean = ( ActivitySignUpdateBean) data;
            if (isViewAttached()) {
                mView.get().onLoadActivitySignMsgUpload(isRefresh, mOrderPayBean);
            }

        }


    }
}
