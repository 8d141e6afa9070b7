/*
 * Implements the account password requests, each posting its parameters to its own endpoint
 * through the shared NetworkUtils instance. All three methods follow one pattern. The typed
 * response callback ignores start and completion, passes either the error message or the typed
 * bean to the caller's RequestCallBack, and returns the request's Subscription. Every result
 * arrives as Object, so the receiver must tell them apart by bean type: UserDetailBean,
 * DataResultBean or SendSmsBean.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/*
 * 方法的实现类
 * */
public class AccountPasswordInterceptorImpl implements AccountPasswordInterceptor<Object> {

    @Inject
    public AccountPasswordInterceptorImpl() {
    }

    @Override
    public Subscription onUserDetail(final boolean pullToRefresh, Map<String, Object> parames,
                                     final RequestCallBack<Object> callBack) {
        // Loads user details, and the response is parsed as UserDetailBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(
                "user/detail.json", parames, new ResponseCallBack<UserDetailBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, so the error type is lost and the text
                        // may be null when the throwable has none.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(UserDetailBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onAccountPassword(final boolean pullToRefresh, Map<String, Object> parames,
                                          final RequestCallBack<Object> callBack) {
        // Submits the password change and parses the result as DataResultBean. The presenter uses
        // that bean type to send this reply to the password view method.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(
                "account/updatePassword.json", parames, new ResponseCallBack<DataResultBean>() {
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
                    public void onSuccess(DataResultBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onSendSms(final boolean pullToRefresh, Map<String, Object> parames,
                                  final RequestCallBack<Object> callBack) {
        // Sends the SMS request, and the response is parsed as SendSmsBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(
                "user/sendSms.json", parames, new ResponseCallBack<SendSmsBean>() {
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
                    public void onSuccess(SendSmsBean response) {
                        // pullToRefresh is passed back unchanged, as in the other two requests.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
