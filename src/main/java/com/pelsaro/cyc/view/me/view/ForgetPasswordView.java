/*
 * Two success-flag callbacks: the same SendSmsBean callback as ChangePhoneView, plus a
 * DataResultBean for the password result.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface ForgetPasswordView extends BaseView{

    void onSendSmsSuccess(boolean isSuccess , SendSmsBean bean);

    void onFindPasswordSuccess(boolean isSuccess , DataResultBean bean);
}
