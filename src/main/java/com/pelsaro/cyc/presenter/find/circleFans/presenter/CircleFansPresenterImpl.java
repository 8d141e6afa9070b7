/*
 * Connects the circle fans view to its interceptor: onLoadCircleFans starts the request with this
 * presenter as callback and stores the returned Subscription in the inherited mSubscription field.
 * When the response arrives, onSuccess forwards it only if it is a CircleFansBean and the view is
 * still attached; errors go to the inherited onError.
 */
package com.pelsaro.cyc.presenter.find.circleFans.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circleFans.model.CircleFansInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;
import com.pelsaro.cyc.view.find.view.CircleFansView;

import java.util.Map;

import javax.inject.Inject;

public class CircleFansPresenterImpl extends BasePresenter<CircleFansView, Object> implements CircleFansPresenter, RequestCallBack<Object> {

    private CircleFansInterceptorImpl mCircleFansInterceptorImpl;

    @Inject
    public CircleFansPresenterImpl(CircleFansInterceptorImpl circleFansInterceptorImpl) {
        this.mCircleFansInterceptorImpl = circleFansInterceptorImpl;
    }

    @Override
    public void onLoadCircleFans(boolean isPullDownToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleFansInterceptorImpl.onLoadCircleFans(isPullDownToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullDownToRefresh, Object data) {
        // Any other data type is ignored, as is a response that arrives while isViewAttached is
        // false.
        if (data instanceof CircleFansBean) {
            CircleFansBean mHomePagerBean = (CircleFansBean) data;
            if (isViewAttached()) {
                mView.get().onLoadCircleFansSuccess(isPullDownToRefresh, mHomePagerBean);
            }
        }
    }
}
