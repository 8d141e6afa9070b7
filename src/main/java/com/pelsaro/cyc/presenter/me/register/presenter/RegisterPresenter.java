/*
 * Package-private presenter contract for registration. Each method mirrors one RegisterInterceptor
 * operation minus the callback, because RegisterPresenterImpl passes itself as the callback;
 * lifecycle methods come from PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.register.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface RegisterPresenter extends PresenterLife {

    void onRegister(boolean isPullRefresh, Map<String, Object> requestMap);

    void onSendSms(boolean isPullRefresh, Map<String, Object> requestMap);

    void onFindMobile(boolean isPullRefresh, Map<String, Object> requestMap);

    void onAlipayUserInfo(boolean isPullRefresh, Map<String, Object> requestMap);

    void onThreeRegister(boolean isPullRefresh, Map<String, Object> requestMap);

    void onLoadUserDetail(boolean isPullRefresh, Map<String, Object> requestMap);

}
