/*
 * Presenter contract for loading coupon details; the pullToRefresh flag and the request parameters
 * are passed through to the request.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CouponDetailPresenter extends PresenterLife {
    void loadCouponDetail(boolean pullToRefresh, Map<String, Object> parames);
}
