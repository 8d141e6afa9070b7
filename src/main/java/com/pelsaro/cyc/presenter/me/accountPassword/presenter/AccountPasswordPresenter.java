/*
 * Presenter contract for the account password screen: one trigger each for user details, password
 * update and SMS sending, plus the PresenterLife lifecycle methods.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface AccountPasswordPresenter extends PresenterLife {
    void onUserDetail(boolean pullToRefresh, Map<String, Object> parames);

    void onAccountPassword(boolean pullToRefresh, Map<String, Object> parames);

    void onSendSms(boolean pullToRefresh, Map<String, Object> parames);
}
