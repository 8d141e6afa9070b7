/*
 * Three callbacks, each taking a success flag plus a payload: a SendSmsBean from sending a code, a
 * DataResultBean from the password call, and a UserDetailBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface AccountPasswordView extends BaseView {
    void onSendSmsSuccess(boolean isSuccess , SendSmsBean bean);

    void onAccountPasswordSuccess(boolean isSuccess , DataResultBean bean);

    void onUserDetailSuccess(boolean isSuccess , UserDetailBean bean);

}
