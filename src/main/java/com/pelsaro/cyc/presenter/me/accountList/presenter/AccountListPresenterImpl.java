/*
 * Forwards account list requests to the interceptor, with itself as the callback, and hands
 * successful AccountListBean results to the attached view. The Subscription from each request is
 * stored in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.me.accountList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.accountList.model.AccountListInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountListView;

import java.util.Map;

import javax.inject.Inject;

/*
 * p层连接v和m
 * */

public class AccountListPresenterImpl extends BasePresenter<AccountListView, Object>
        implements AccountListPresenter, RequestCallBack<Object> {
    /*
     * 提供V和M的联系的桥梁
     * m层的对象
     * */
    private AccountListInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public AccountListPresenterImpl(AccountListInterceptorImpl accountListInterceptor) {
        mRegisterInterceptorImpl = accountListInterceptor;
    }


    @Override
    public void onAccountListData(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call replaces the stored Subscription with the one for the newest request.
        mSubscription = mRegisterInterceptorImpl.onAccountListData(pullToRefresh, parames, this);
    }

    /*
     * 成功的回调
     * data           返回的数据
     * */
    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Results of any other type are ignored, and the check also guards the cast below.
        if (data instanceof AccountListBean) {
            AccountListBean response = (AccountListBean) data;
            // If the view has detached before the response arrives, the result is dropped.
            if (isViewAttached()) {
                mView.get().onAccountListSuccess(pullToRefresh, response);
            }
        }
    }
}
