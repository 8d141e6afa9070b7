/*
 * Presenter contract for the VIP map screen: one map-loading request, along with the lifecycle of
 * PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.vipMap.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface VipMapPresenter extends PresenterLife {
    void onLoadVipMap(boolean update, Map<String,Object> parames);

}
