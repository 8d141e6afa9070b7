/*
 * Presenter that starts the coupon detail request through the injected interceptor and registers
 * itself as the callback. It keeps the returned subscription in the inherited mSubscription field
 * and forwards a successful CouponDetailBean to the view.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.couponDetail.model.impl.CouponDetailInterceptorImpl;
import com.pelsaro.cyc.presenter.me.couponDetail.presenter.CouponDetailPresenter;
import com.pelsaro.cyc.view.me.bean.CouponDetailBean;
import com.pelsaro.cyc.view.me.view.CouponDetailView;

import java.util.Map;

import javax.inject.Inject;

public class CouponDetailPresenterImpl extends
        BasePresenter<CouponDetailView, Object>
        implements
        CouponDetailPresenter,
        RequestCallBack<Object>
{
    private CouponDetailInterceptorImpl mCouponInterceptor;

    @Inject
    public CouponDetailPresenterImpl(CouponDetailInterceptorImpl couponInterceptor) {
        this.mCouponInterceptor = couponInterceptor;
    }

    @Override
    public void loadCouponDetail(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call overwrites the stored subscription, so only the most recent request is held in
        // mSubscription.
        mSubscription = mCouponInterceptor.onLoadCouponDetail(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data of any other type, including null, is dropped without telling the view.
        if (data instanceof CouponDetailBean) {
            CouponDetailBean couponBean = (CouponDetailBean) data;
            // The view method runs only when isViewAttached returns true; otherwise the result is
            // discarded.
            if (isViewAttached()) {
                mView.get().onLoadCouponDetailSuccess(pullToRefresh, couponBean);
            }
        }
    }
}
