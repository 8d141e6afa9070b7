/*
 * Package-private contract for the phone-change presenter, adding the two requests to the
 * PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.me.changePhone.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface ChangePhonePresenter extends PresenterLife {
    void onChangePhone(boolean pullToRefresh, Map<String, Object> parames);

    void onSendSms(boolean pullToRefresh, Map<String, Object> parames);
}
