/*
 * Declares the login presenter's actions. Each method starts one request, such as login, user
 * detail, third-party authorization, binding check, direct third-party login or push registration,
 * and takes a dialog flag and a parameter map. Lifecycle methods come from PresenterLife. The
 * interface has no public modifier, so it is visible only inside this package.
 */
package com.pelsaro.cyc.presenter.me.login.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.HashMap;
import java.util.Map;

interface LoginPresenter extends PresenterLife {

    void onLogin(boolean showPDialog, Map<String, Object> params);

    void onLoadUserDetail(boolean showPDialog, Map<String, Object> params);

    /**
     * 获取支付宝授权
     *
     * @param showPDialog
     * @param params
     */
    void onLoadAlipayOauth(boolean showPDialog, Map<String, Object> params);

    /**
     * 判断第三方是否绑定
     *
     * @param showDialog
     * @param params
     */
    void onloadIsOAuth(boolean showDialog, final HashMap<String, Object> params);

    /**
     * @param showDialog
     * @param params     wx的openid
     */
    void onWXOpenId(boolean showDialog, final HashMap<String, Object> params);

    /**
     * 三方直接登陆
     */
    void onloadThreeLogin(boolean showDialog, final HashMap<String, Object> params);

    /**
     * @param showPDialog
     * @param params      获取支付宝user_id
     */
    void onAlipayUserInfo(boolean showPDialog, Map<String, Object> params);

    void onRegisterJpush(boolean showPDialog, Map<String, Object> params);

}
