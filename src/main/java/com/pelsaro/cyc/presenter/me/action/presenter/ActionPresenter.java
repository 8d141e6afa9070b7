/*
 * Package-private contract through which a screen asks for action list, detail and pay loads, each
 * with a refresh flag and a parameter map.
 */
package com.pelsaro.cyc.presenter.me.action.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface ActionPresenter extends PresenterLife {

    void onActionList(boolean isPull, Map<String, Object> parames);

    void onActionDetail(boolean isPull, Map<String, Object> parames);

    void onActionPay(boolean isPull, Map<String, Object> parames);
}
