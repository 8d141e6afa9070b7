/*
 * Package-private presenter contract for the order-detail screen. It adds four load calls to the
 * PresenterLife lifecycle, each taking a refresh flag and a parameter map.
 */
package com.pelsaro.cyc.presenter.me.orderDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface OrderDetailPresenter extends PresenterLife {
    void onLoadOrderDetail(boolean isRefresh,Map<String, Object> parames);

    void onLoadMePrepaymentDetail(boolean isRefresh,Map<String, Object> parames);

    void onLoadService(boolean isRefresh,Map<String, Object> parames);

    void onLoadPaySuccessOrderInfo(boolean isRefresh,Map<String, Object> parames);
}
