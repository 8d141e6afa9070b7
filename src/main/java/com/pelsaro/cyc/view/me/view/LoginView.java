/*
 * Eight callbacks, each taking a success flag plus a result. They cover login, user detail, Alipay
 * OAuth and user info, third-party login, push registration, OAuth status and the WeChat open id.
 * onUserDetailSuccess has the same signature as in AccountPasswordView, so one class can implement
 * both.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.AlipayOauthBean;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.IsOAuthIdBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.bean.WxOpenIdBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface LoginView extends BaseView{
    void onLoginSuccess(boolean isSuccess , DataResultBean bean);

    void onUserDetailSuccess(boolean isSuccess , UserDetailBean bean);

    void onLoadAlipayOauthSuccess(boolean isSuccess,AlipayOauthBean mBean);

    void onAlipayUserInfoSuccess(boolean isSuccess , AlipayUserInfoBean bean);

    void onThreeLoginSuccess(boolean isSuccess , ThreeLoginBean bean);

    void onRegisterJpush(boolean isSuccess, String msg);

    void onLoadIsOauthStatus(boolean isSuccess , IsOAuthIdBean bean);

    void onLoadWXOpenId(boolean isSuccess , WxOpenIdBean bean);
}
