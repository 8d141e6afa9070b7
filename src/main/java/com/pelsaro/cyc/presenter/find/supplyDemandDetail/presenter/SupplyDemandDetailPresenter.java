/*
 * Presenter contract that adds three loads to PresenterLife, for detail, call and user, each
 * taking a refresh flag and request params.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface SupplyDemandDetailPresenter extends PresenterLife {
    void onLoadSupplyDemandDetail(boolean isRefresh, Map<String, Object> params);

    void onLoadSupplyDemandCall(boolean isRefresh, Map<String, Object> params);

    void onLoadSupplyDemandUser(boolean isRefresh, Map<String, Object> params);
}
