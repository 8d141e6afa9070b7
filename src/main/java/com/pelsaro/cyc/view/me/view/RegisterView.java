/*
 * Declares the callbacks a registration screen receives: registration result, SMS sending, Alipay
 * user info, third-party registration, user detail and mobile lookup. Each is passed the
 * pullToRefresh flag of the request that produced it.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.FindMobileBean;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface RegisterView extends BaseView {
    void onRegisterSuccess(boolean pullToRefresh, DataResultBean dataResultBean);

    void onSendSmsSuccess(boolean pullToRefresh, SendSmsBean sendSmsBean);

    void onAlipayUserInfoSuccess(boolean pullToRefresh, AlipayUserInfoBean alipayUserInfoBean);

    void onThreeRegisterSuccess(boolean pullToRefresh, ThreeLoginBean threeLoginBean);

    /**
     * Takes the same UserDetailBean type that UserMsgView.loadMeMsgData receives.
     */
    void onUserDetailSuccess(boolean pullToRefresh,UserDetailBean userDetailBean);

    void onFindMobileSuccess(boolean pullToRefresh, FindMobileBean dealNumBean);
}
