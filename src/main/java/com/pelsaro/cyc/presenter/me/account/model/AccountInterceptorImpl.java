/*
 * Sends the three account requests as POSTs through the NetworkUtils singleton, obtained with the
 * global context, and adapts each ResponseCallBack to the caller's RequestCallBack. The balance
 * and card-list calls use executePostAll with AccountDataBean and AccountListBean response types,
 * while withdrawal uses executePostString and forwards the raw String. Errors are reduced to their
 * message and passed on with the refresh flag; onStart and onCompleted do nothing. The presenter
 * tells results apart only by these response types, so each request must keep a distinct one.
 */
package com.pelsaro.cyc.presenter.me.account.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.AccountListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class AccountInterceptorImpl implements AccountInterceptor<Object> {

    @Inject
    public AccountInterceptorImpl() {
    }

    @Override
    public Subscription onAccountData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // pullToRefresh and callBack are final because the anonymous callback captures them and
        // reports back after this method returns.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("account/myAccount.json", parames, new ResponseCallBack<AccountDataBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onError takes the message first and the flag second, the reverse of onSuccess;
                // e.getMessage() may be null.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(AccountDataBean response) {
                // An AccountDataBean here reaches the presenter's onAccountSuccess branch.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onAccountList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("bindCard/getCardList.json", parames, new ResponseCallBack<AccountListBean>() {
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
            public void onSuccess(AccountListBean response) {
                // An AccountListBean reaches the presenter's onAccountListSuccess branch.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onAccountWithdraw(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostString("accountget/applyMoney.json", parames, new ResponseCallBack<String>() {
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
            public void onSuccess(String response) {
                // The plain String reply lands in the presenter's String branch, which reports it
                // as a withdrawal result.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
