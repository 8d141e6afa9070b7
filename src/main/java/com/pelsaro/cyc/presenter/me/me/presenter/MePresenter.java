/*
 * Package-private presenter contract for the me screen: three loads, each taking a pull flag and
 * parameters, plus PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.me.me.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface MePresenter extends PresenterLife {
    void onLoadMeMsg(boolean pull, Map<String, Object> parames);
    void onLoadChangeHeader(boolean pull,Map<String,Object>parames);
    void onLoadOrderData(boolean pull,Map<String,Object>parames);
}
