/*
 * Presenter for the account password screen. It starts each of the three interceptor requests with
 * itself as the callback and stores the returned Subscription in the inherited mSubscription.
 * Every success comes back through the one onSuccess method as Object. That method routes it by
 * bean type to the matching view method while a view is attached.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.accountPassword.model.AccountPasswordInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.view.AccountPasswordView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

/*
 * p层连接v和m
 * */

public class AccountPasswordPresenterImpl extends BasePresenter<AccountPasswordView, Object>
        implements AccountPasswordPresenter, RequestCallBack<Object> {
    /*
     * 提供V和M的联系的桥梁
     * m层的对象
     * */
    private AccountPasswordInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public AccountPasswordPresenterImpl(AccountPasswordInterceptorImpl registerInterceptorImpl) {
        mRegisterInterceptorImpl = registerInterceptorImpl;
    }


    @Override
    public void onUserDetail(boolean pullToRefresh, Map<String, Object> parames) {
        // Each of these three methods overwrites mSubscription, so that field holds only the most
        // recently started request.
        mSubscription = mRegisterInterceptorImpl.onUserDetail(pullToRefresh, parames, this);

    }

    @Override
    public void onAccountPassword(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onAccountPassword(pullToRefresh, parames, this);
    }

    @Override
    public void onSendSms(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onSendSms(pullToRefresh, parames, this);
    }

    /*
     * 成功的回调
     * data           返回的数据
     * */
    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {

        // The three type checks are separate ifs, not else-if, so every branch whose type matches
        // runs; a DataResultBean, for example, goes to onAccountPasswordSuccess.
        if (data instanceof DataResultBean) {
            DataResultBean response = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onAccountPasswordSuccess(pullToRefresh, response);
            }
        }
        // An SMS response goes to onSendSmsSuccess, but only while the view is attached.
        if (data instanceof SendSmsBean) {
            SendSmsBean response = (SendSmsBean) data;
            if (isViewAttached()) {
                mView.get().onSendSmsSuccess(pullToRefresh, response);
            }
        }

        // If no branch matches, the data is dropped without notice, just as it is when the view is
        // detached.
        if (data instanceof UserDetailBean) {
            UserDetailBean response = (UserDetailBean) data;
            if (isViewAttached()) {
                mView.get().onUserDetailSuccess(pullToRefresh, response);
            }
        }

    }
}
