/*
 * Posts the parameters to one fixed accountlog endpoint through executePostAll, whose callback
 * receives the response as an AccountBudgetBean. It passes success or error to the RequestCallBack
 * together with the pullToRefresh flag. The Subscription is returned so the caller can cancel the
 * request.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class AccountBudgetInterceptorImpl implements AccountBudgetInterceptor<Object> {

    @Inject
    public AccountBudgetInterceptorImpl() {
    }

    @Override
    public Subscription onAccountBudgetData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("accountlog/getData.json", parames, new ResponseCallBack<AccountBudgetBean>() {
            // Start and completion events are ignored, so the callback only hears about success or
            // error.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is forwarded, and the message comes before the flag
                // here.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(AccountBudgetBean liveGoodBean) {
                // The bean is passed on typed as Object, so the receiver must check its type
                // before using it.
                callBack.onSuccess(pullToRefresh, liveGoodBean);
            }
        });
    }
}
