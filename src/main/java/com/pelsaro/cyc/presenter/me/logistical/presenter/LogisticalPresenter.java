/*
 * Package-private presenter contract for logistics, covering loading the order list and loading
 * the top picture.
 */
package com.pelsaro.cyc.presenter.me.logistical.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface LogisticalPresenter extends PresenterLife {
    void onLogisticalOrderList(boolean showPDialog, Map<String, Object> params);
    void onLogisticalTopPic(boolean showPDialog, Map<String, Object> params);
}
