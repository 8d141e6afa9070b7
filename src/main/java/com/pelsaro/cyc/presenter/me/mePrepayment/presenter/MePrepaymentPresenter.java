/*
 * Lists the three requests the prepayment screen can ask of its presenter; the lifecycle methods
 * come from PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface MePrepaymentPresenter extends PresenterLife {

    void onLoadMePrepayment(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadPaySuccessOrderInfo(boolean pullToRefresh, Map<String, Object> parames);

    void onOrderPay(boolean pullToRefresh, Map<String, Object> parames);

}
