/*
 * Implements LoginInterceptor with eight server calls. Each method passes a fixed relative path
 * and the caller's parameters to NetworkUtils.executePostAll, together with an anonymous
 * ResponseCallBack typed to that endpoint's bean. Every callback ignores start and completion. It
 * forwards the exception message to RequestCallBack.onError and the bean to onSuccess, echoing the
 * captured pullToRefresh both times. Because the type argument is Object, a caller sharing one
 * callback across several methods must tell replies apart by class.
 */
package com.pelsaro.cyc.presenter.me.login.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.AlipayOauthBean;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.IsOAuthIdBean;
import com.pelsaro.cyc.view.me.bean.JPushBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.bean.WxOpenIdBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class LoginInterceptorImpl implements LoginInterceptor<Object> {
    /**
     * The class holds no fields, so separate calls share nothing except the NetworkUtils instance
     * obtained from Global.getContext().
     */
    @Inject
    public LoginInterceptorImpl() {
    }

    /**
     * 账号登录
     *
     * @return
     */
    @Override
    public Subscription onLogin(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to "user/appLogin.json" and delivers a DataResultBean. For example, onLogin(true,
        // params, cb) ends in cb.onSuccess(true, bean) or in cb.onError(message, true).
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("user/appLogin.json", parames, new ResponseCallBack<DataResultBean>() {

                            // Nothing happens on start or completion; the callback learns only the
                            // final outcome.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // getMessage may be null; the flag follows the message here, while
                                // onSuccess puts it first.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(DataResultBean response) {
                                // The bean is passed as Object, so the receiver needs an
                                // instanceof check before using it as a DataResultBean.
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        }
                );
    }

    /**
     * 获取用户详情
     *
     * @param pullToRefresh
     * @param parames
     * @param callBack
     * @return
     */
    @Override
    public Subscription onLoadUserDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to "user/detail.json" and delivers a UserDetailBean. Its callback is
        // RequestCallBack<Object> in the interface too, so this method does not depend on
        // LoginInterceptor's T.
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("user/detail.json", parames, new ResponseCallBack<UserDetailBean>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A null callBack would throw here or in onSuccess once the
                                // response arrives, not when the call is made.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(UserDetailBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        }
                );
    }

    /**
     * Posts to "base/getAlipayOauth.json" and delivers an AlipayOauthBean through the same error
     * and success relay as the other methods.
     */
    @Override
    public Subscription onLoadAlipayOauth(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("base/getAlipayOauth.json", parames, new ResponseCallBack<AlipayOauthBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(AlipayOauthBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    /**
     * Posts to "user/isOAuthId.json" and delivers an IsOAuthIdBean. Its parameters arrive as a
     * HashMap, though executePostAll also accepts the plain Map used by other methods.
     */
    @Override
    public Subscription onloadIsOAuth(final boolean pullToRefresh, HashMap<String, Object> map, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("user/isOAuthId.json", map, new ResponseCallBack<IsOAuthIdBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(IsOAuthIdBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    /**
     * Posts to "base/getOpenId.json" and delivers a WxOpenIdBean; it also takes a HashMap.
     */
    @Override
    public Subscription onWXOpenId(final boolean pullToRefresh, HashMap<String, Object> map, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("base/getOpenId.json", map, new ResponseCallBack<WxOpenIdBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(WxOpenIdBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    /**
     * Posts to "user/login.json", a different path from onLogin's "user/appLogin.json". It
     * delivers a ThreeLoginBean rather than a DataResultBean, so the two login replies can be told
     * apart by class.
     */
    @Override
    public Subscription onloadThreeLogin(final boolean pullToRefresh, HashMap<String, Object> map, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("user/login.json", map, new ResponseCallBack<ThreeLoginBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(ThreeLoginBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    /**
     * Posts to "base/alipayUserInfo.json" and delivers an AlipayUserInfoBean. Like
     * onAlipayUserInfo's siblings, it returns the Subscription without keeping it.
     */
    @Override
    public Subscription onAlipayUserInfo(final boolean pullToRefresh, Map<String, Object> map, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("base/alipayUserInfo.json", map, new ResponseCallBack<AlipayUserInfoBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(AlipayUserInfoBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    /**
     * Posts to "jpush/jpushBind.json" and delivers a JPushBean. The outcome reaches the caller
     * only through callBack, so one must be supplied even if the result is not needed.
     */
    @Override
    public Subscription onRegisterJpush(final boolean pullToRefresh, Map<String, Object> map, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("jpush/jpushBind.json", map, new ResponseCallBack<JPushBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(JPushBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }


}
