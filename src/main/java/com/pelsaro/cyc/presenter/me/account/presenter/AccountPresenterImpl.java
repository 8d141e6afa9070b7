/*
 * Presenter for the account screen: it forwards balance, card-list and withdrawal requests to the
 * interceptor with itself as the callback and dispatches results to the AccountView. Each request
 * method stores its Subscription in the inherited mSubscription field, so with several requests in
 * flight only the latest handle is kept. onSuccess maps AccountDataBean to onAccountSuccess,
 * AccountListBean to onAccountListSuccess and String to onAccountWithDrawSuccess.
 */
package com.pelsaro.cyc.presenter.me.account.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.account.model.AccountInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountView;

import java.util.Map;

import javax.inject.Inject;

public class AccountPresenterImpl extends BasePresenter<AccountView, Object> implements AccountPresenter, RequestCallBack<Object> {

    private AccountInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public AccountPresenterImpl(AccountInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    @Override
    public void onAccountData(boolean pullToRefresh, Map<String, Object> parames) {
        // For example, calling onAccountData and then onAccountList leaves mSubscription holding
        // only the card-list request's handle.
        mSubscription = mRegisterInterceptorImpl.onAccountData(pullToRefresh, parames, this);
    }

    @Override
    public void onAccountList(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onAccountList(pullToRefresh, parames, this);
    }

    @Override
    public void onAccountWithdraw(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onAccountWithdraw(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // The three type checks are independent ifs; results of any other type are dropped, and
        // each delivery happens only while isViewAttached() returns true.
        if (data instanceof AccountDataBean) {
            AccountDataBean mDataResultBean = (AccountDataBean) data;
            if (isViewAttached()) {
                mView.get().onAccountSuccess(pullToRefresh, mDataResultBean);
            }
        }
        if (data instanceof AccountListBean) {
            AccountListBean mDataResultBean = (AccountListBean) data;
            if (isViewAttached()) {
                mView.get().onAccountListSuccess(pullToRefresh, mDataResultBean);
            }
        }
        // Any String result is treated as a withdrawal reply, so another request that returned a
        // String would be reported here as well.
        if (data instanceof String) {
            String mDataResultBean = (String) data;
            if (isViewAttached()) {
                mView.get().onAccountWithDrawSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
