/*
 * Declares the prepayment-detail load request on top of the methods inherited from PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface MePrepaymentDetailPresenter extends PresenterLife {

    void onLoadMePrepaymentDetail (boolean isBind, Map<String, Object> parames);
}
