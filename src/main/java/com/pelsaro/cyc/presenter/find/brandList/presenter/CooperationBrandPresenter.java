/*
 * Declares the presenter call that starts a brand-list load, along with the lifecycle inherited
 * from PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.brandList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CooperationBrandPresenter extends PresenterLife {
    void onLoadCooperationBrand(boolean pullToRefresh, Map<String, Object> parames);
}
