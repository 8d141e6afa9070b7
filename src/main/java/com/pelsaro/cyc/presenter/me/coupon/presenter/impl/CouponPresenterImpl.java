/*
 * Drives the coupon screen: loadCouponData starts the interceptor request with this presenter as
 * the callback, and onSuccess forwards a CouponListBean to the view. The latest request's
 * Subscription is kept in the inherited mSubscription field and replaces any earlier one.
 */
package com.pelsaro.cyc.presenter.me.coupon.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.coupon.model.impl.CouponInterceptorImpl;
import com.pelsaro.cyc.presenter.me.coupon.presenter.CouponPresenter;
import com.pelsaro.cyc.view.me.bean.CouponListBean;
import com.pelsaro.cyc.view.me.view.CouponView;

import java.util.Map;

import javax.inject.Inject;

public class CouponPresenterImpl extends BasePresenter<CouponView, Object> implements CouponPresenter, RequestCallBack<Object> {
    private CouponInterceptorImpl mCouponInterceptor;

    @Inject
    public CouponPresenterImpl(CouponInterceptorImpl couponInterceptor) {
        mCouponInterceptor = couponInterceptor ;
    }

    @Override
    public void loadCouponData(boolean pullToRefresh, Map<String, Object> parames) {
        // Passing this makes the presenter's own onSuccess the receiver of the result.
        mSubscription = mCouponInterceptor.onLoadCouponData(pullToRefresh, parames, this);

    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data of any other type, or a result that arrives while no view is attached, is dropped
        // without notice.
        if (data instanceof CouponListBean) {
            CouponListBean couponBean = (CouponListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadCouponDataSuccess(pullToRefresh, couponBean);
            }
        }
    }
}
