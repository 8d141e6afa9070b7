/*
 * Presenter that starts the budget request through the interceptor, with itself as the callback,
 * and passes AccountBudgetBean results to the attached AccountBudgetView.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.accountBudget.model.AccountBudgetInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;
import com.pelsaro.cyc.view.me.view.AccountBudgetView;

import java.util.Map;

import javax.inject.Inject;

public class AccountBudgetPresenterImpl extends BasePresenter<AccountBudgetView, Object> implements AccountBudgetPresenter, RequestCallBack<Object> {

    private AccountBudgetInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public AccountBudgetPresenterImpl(AccountBudgetInterceptorImpl registerInterceptorImpl) {
        mRegisterInterceptorImpl = registerInterceptorImpl;
    }

    @Override
    public void onAccountBudgetData(boolean pullToRefresh, Map<String, Object> parames) {
        // The Subscription goes into the inherited mSubscription, so a new request overwrites the
        // reference to the previous one.
        mSubscription = mRegisterInterceptorImpl.onAccountBudgetData(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Only an AccountBudgetBean is accepted; any other data type is ignored without notice.
        if (data instanceof AccountBudgetBean){
            AccountBudgetBean mDataResultBean = (AccountBudgetBean) data;
            // The view is called only while it is attached, so a result that arrives after detach
            // is discarded.
            if (isViewAttached())
                mView.get().onAccountBudgetSuccess(pullToRefresh,mDataResultBean);
        }
    }
}
