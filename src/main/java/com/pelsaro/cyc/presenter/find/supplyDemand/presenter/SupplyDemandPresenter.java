/*
 * Presenter contract that adds a list load to PresenterLife, taking a refresh flag, request params
 * and a list type.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface SupplyDemandPresenter extends PresenterLife {
    void onLoadSupplyDemand(boolean isRefresh,
                        Map<String, Object> params,int type);
}
