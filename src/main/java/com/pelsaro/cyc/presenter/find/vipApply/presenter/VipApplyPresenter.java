/*
 * Declares the loads a VIP application presenter can start: application, order payment, status,
 * paid-order info, service, renewal user data, renewal and upgrade. Each takes an update flag and
 * a parameter map, and the interface adds these to the lifecycle contract of PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.vipApply.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface VipApplyPresenter extends PresenterLife {
    /**
     * In the implementation shown, the update flag is not read on the way out; it comes back
     * unchanged with the result so the view receives it again.
     */
    void onLoadVipApply(boolean update, Map<String,Object> parames);
    void onLoadVipOrderPay(boolean update, Map<String, Object> parames);
    void onLoadVipStatus(boolean update, Map<String, Object> parames);
    void onLoadPaySuccessOrderInfo(boolean update, Map<String, Object> parames);
    void onLoadService(boolean update, Map<String, Object> parames);
    void onLoadVipRenewalUserData(boolean update, Map<String, Object> parames);
    void onVipRenewalData(boolean update, Map<String, Object> parames);
    void onVipUpgradeData(boolean update, Map<String, Object> parames);
}
