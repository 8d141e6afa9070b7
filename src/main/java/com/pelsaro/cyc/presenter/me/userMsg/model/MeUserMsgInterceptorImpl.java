/*
 * Sends the user-message POST requests through the shared NetworkUtils instance. It adapts each
 * ResponseCallBack to the caller's RequestCallBack and passes the captured isRefresh flag back
 * with every result. The detail load parses the reply as UserDetailBean. The head-portrait update
 * uses the string variant, so its success value is the raw response text.
 */
package com.pelsaro.cyc.presenter.me.userMsg.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeUserMsgInterceptorImpl implements MeUserMsgInterceptor<Object> {

    @Inject
    public MeUserMsgInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMeMsg(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // executePostAll parses the reply into UserDetailBean before it reaches onSuccess below.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/detail.json", parames, new ResponseCallBack<UserDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is passed on, and it may be null.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(UserDetailBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadChangeHeader(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // executePostString delivers the raw response String, so callers receive text rather than
        // a bean and must inspect it themselves.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("user/updateHeadPortrait.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures follow the same path as the detail load: message and refresh flag only.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(String  response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }
}
