/*
 * Implements the account list request by posting the caller's parameters to the card list endpoint
 * through the shared NetworkUtils instance. It turns the typed response callbacks into
 * RequestCallBack calls. The pullToRefresh flag is not sent with the request. It is captured and
 * passed back unchanged, so the receiver can tell a refresh from another load.
 */
package com.pelsaro.cyc.presenter.me.accountList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.AccountListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/*
 * 方法的实现类
 * */
public class AccountListInterceptorImpl implements AccountListInterceptor<Object> {

    @Inject
    public AccountListInterceptorImpl() {
    }

    @Override
    public Subscription onAccountListData(final boolean pullToRefresh, Map<String, Object> parames,
                                          final RequestCallBack<Object> callBack) {
        // The returned Subscription is the caller's handle on the running request.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(
                "bindCard/getCardList.json", parames, new ResponseCallBack<AccountListBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is forwarded, so the error type is lost and
                        // the text may be null.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(AccountListBean response) {
                        // The bean is passed on as Object, so the receiver has to check its type.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
