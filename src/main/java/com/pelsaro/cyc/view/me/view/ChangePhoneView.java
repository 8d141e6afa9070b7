/*
 * Two success-flag callbacks: one receives the SendSmsBean from sending a code, the other the
 * DataResultBean from changing the phone.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface ChangePhoneView extends BaseView{


    void onSendSmsSuccess(boolean isSuccess , SendSmsBean bean);

    void onChangePhoneSuccess(boolean isSuccess , DataResultBean bean);
}
