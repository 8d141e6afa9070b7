/*
 * Declares the presenter's two loading calls, each taking a first-load flag and a parameter map.
 */
package com.pelsaro.cyc.presenter.me.userMsg.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface MeUserMsgPresenter extends PresenterLife {


    void onLoadMeMsg(boolean isFirst, Map<String, Object> parames);

    void onLoadChangeHeader(boolean isFirst, Map<String, Object> parames);


}
