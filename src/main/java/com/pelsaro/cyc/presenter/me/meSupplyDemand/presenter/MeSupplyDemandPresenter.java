/*
 * Contract through which the view triggers loading supply and demand data, with the lifecycle
 * inherited from PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface MeSupplyDemandPresenter extends PresenterLife {
    void onLoadMeSupplyDemand(boolean pullToRefresh, Map<String, Object> parames);
}
