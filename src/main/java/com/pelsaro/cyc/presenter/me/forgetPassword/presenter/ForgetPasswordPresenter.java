/*
 * Package-private presenter contract for the reset-password and send-SMS requests, each taking the
 * refresh flag and the parameter map.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface ForgetPasswordPresenter extends PresenterLife {
    void onFindPassword(boolean pullToRefresh, Map<String, Object> parames);

    void onSendSms(boolean pullToRefresh, Map<String, Object> parames);
}
