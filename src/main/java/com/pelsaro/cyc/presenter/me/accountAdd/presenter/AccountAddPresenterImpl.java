/*
 * Presenter that forwards requests to the card interceptor, passing itself as the callback, and
 * hands String responses to the attached AccountAddView.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.accountAdd.model.AccountAddInterceptorImpl;
import com.pelsaro.cyc.view.me.view.AccountAddView;

import java.util.Map;

import javax.inject.Inject;

public class AccountAddPresenterImpl extends BasePresenter<AccountAddView, Object> implements AccountAddPresenter, RequestCallBack<Object> {

    private AccountAddInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public AccountAddPresenterImpl(AccountAddInterceptorImpl registerInterceptorImpl) {
        mRegisterInterceptorImpl = registerInterceptorImpl;
    }

    @Override
    public void onAccountAddData(boolean pullToRefresh, Map<String, Object> parames,int type) {
        // The Subscription goes into the inherited mSubscription, so a later call overwrites the
        // reference to an earlier request.
        mSubscription = mRegisterInterceptorImpl.onAccountAddData(pullToRefresh, parames, this,type);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data that is not a String is dropped silently.
        if (data instanceof String){
            String mDataResultBean = (String) data;
            // The view is called only while it is attached, so a response that arrives after
            // detach is discarded.
            if (isViewAttached())
                mView.get().onAccountAddSuccess(pullToRefresh,mDataResultBean);
        }
    }
}
