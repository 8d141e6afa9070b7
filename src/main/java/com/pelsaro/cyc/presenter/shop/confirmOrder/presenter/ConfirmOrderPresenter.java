/*
 * Declares the three confirm-order requests a presenter must accept, each taking a refresh flag
 * and a map of request parameters.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ConfirmOrderPresenter extends PresenterLife {

    void onLoadDefaultAddress(boolean isRefresh, Map<String, Object> parames);
    void onLoadConfirmOrderList(boolean isRefresh, Map<String, Object> parames);
    void onLoadCreateOrder(boolean isRefresh, Map<String, Object> parames);

}
