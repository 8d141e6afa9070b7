/*
 * Presenter contract for the coupon screen, adding a coupon load to the PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.me.coupon.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CouponPresenter extends PresenterLife {
    void loadCouponData(boolean pullToRefresh, Map<String, Object> parames);
}
