/*
 * Turns login actions into requests on LoginInterceptorImpl and sends their results back to the
 * attached LoginView. Each onX method passes its dialog flag and parameters straight through,
 * along with this presenter as the RequestCallBack. It then stores the returned subscription in
 * the inherited mSubscription field. When a request succeeds, onSuccess checks the runtime type of
 * the result and calls the matching view method. Results of any unchecked type are dropped. This
 * class does not override onError itself.
 */
package com.pelsaro.cyc.presenter.me.login.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.login.model.LoginInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.AlipayOauthBean;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.IsOAuthIdBean;
import com.pelsaro.cyc.view.me.bean.JPushBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.bean.WxOpenIdBean;
import com.pelsaro.cyc.view.me.view.LoginView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenterImpl extends BasePresenter<LoginView, Object> implements LoginPresenter, RequestCallBack<Object> {
    /**
     * Injected through the constructor. Every request this presenter starts is delegated to it.
     */
    private LoginInterceptorImpl mLoginInterceptorImpl;

    @Inject
    public LoginPresenterImpl(LoginInterceptorImpl mLoginInterceptorImpl) {
        this.mLoginInterceptorImpl = mLoginInterceptorImpl;
    }

    @Override
    public void onLogin(boolean showDialog, Map<String, Object> params) {
        // Every request overwrites mSubscription, so the field holds only the most recently
        // started request's subscription. Earlier ones are no longer reachable through it.
        mSubscription = mLoginInterceptorImpl.onLogin(showDialog, params, this);
    }

    @Override
    public void onLoadUserDetail(boolean showDialog, Map<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onLoadUserDetail(showDialog, params, this);
    }

    @Override
    public void onLoadAlipayOauth(boolean showDialog, Map<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onLoadAlipayOauth(showDialog, params, this);
    }

    @Override
    public void onloadIsOAuth(boolean showDialog, HashMap<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onloadIsOAuth(showDialog, params, this);
    }

    @Override
    public void onWXOpenId(boolean showDialog, HashMap<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onWXOpenId(showDialog, params, this);
    }

    @Override
    public void onloadThreeLogin(boolean showDialog, HashMap<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onloadThreeLogin(showDialog, params, this);
    }

    @Override
    public void onAlipayUserInfo(boolean showDialog, Map<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onAlipayUserInfo(showDialog, params, this);
    }

    @Override
    public void onRegisterJpush(boolean showDialog, Map<String, Object> params) {
        mSubscription = mLoginInterceptorImpl.onRegisterJpush(showDialog, params, this);
    }

    /**
     * model层数据处理完成，返回的数据
     *
     * @param showPDialog
     * @param data
     */

    @Override
    public void onSuccess(boolean showPDialog, Object data) {
        // Each type is tested in its own if, not in an else-if chain, so dispatch does not stop at
        // the first match. A null result, or one that is an instance of none of these types,
        // reaches no view method.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            // Skips delivery when no view is attached. The result is then discarded, not kept for
            // later.
            if (isViewAttached()) {
                mView.get().onLoginSuccess(showPDialog, mDataResultBean);
            }
        }
        if (data instanceof ThreeLoginBean) {
            ThreeLoginBean mDataResultBean = (ThreeLoginBean) data;
            if (isViewAttached()) {
                mView.get().onThreeLoginSuccess(showPDialog, mDataResultBean);
            }
        }
        if (data instanceof UserDetailBean) {
            UserDetailBean mDataResultBean = (UserDetailBean) data;
            if (isViewAttached()) {
                mView.get().onUserDetailSuccess(showPDialog, mDataResultBean);
            }
        }
        if (data instanceof AlipayOauthBean) {
            AlipayOauthBean mDataResultBean = (AlipayOauthBean) data;
            if (isViewAttached()) {
                mView.get().onLoadAlipayOauthSuccess(showPDialog, mDataResultBean);
            }
        }
        if (data instanceof IsOAuthIdBean) {
            IsOAuthIdBean mDataResultBean = (IsOAuthIdBean) data;
            if (isViewAttached()) {
                mView.get().onLoadIsOauthStatus(showPDialog, mDataResultBean);
            }
        }
        // Only the type of a JPushBean is used. Its contents are never read, and the view gets a
        // fixed success message instead.
        if (data instanceof JPushBean) {
            if (isViewAttached()) {
                mView.get().onRegisterJpush(showPDialog, "注册成功");
            }
        }
        if (data instanceof WxOpenIdBean) {
            WxOpenIdBean mDataResultBean = (WxOpenIdBean) data;
            if (isViewAttached()) {
                mView.get().onLoadWXOpenId(showPDialog, mDataResultBean);
            }
        }
        // This is the last check. None of the branches return early, so it runs for every result,
        // whatever matched before.
        if (data instanceof AlipayUserInfoBean) {
            AlipayUserInfoBean mDataResultBean = (AlipayUserInfoBean) data;
            if (isViewAttached()) {
                mView.get().onAlipayUserInfoSuccess(showPDialog, mDataResultBean);
            }
        }
    }


}
