/*
 * Detail presenter that starts any of three interceptor requests with itself as the callback, then
 * sends each result to the matching view method according to its runtime type. All three loads
 * write the same inherited mSubscription, so starting one replaces the stored reference to an
 * earlier one. Results that arrive while the view is detached are dropped.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.supplyDemandDetail.model.SupplyDemandDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.SupplyDemandDetailBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.view.SupplyDemandDetailView;

import java.util.Map;

import javax.inject.Inject;

public class SupplyDemandDetailPresenterImpl extends BasePresenter<SupplyDemandDetailView, Object> implements SupplyDemandDetailPresenter,
        RequestCallBack<Object> {

    /**
     * All three loads share this interceptor, which is set once in the constructor.
     */
    private SupplyDemandDetailInterceptorImpl mSupplyDemandInterceptorImpl;

    @Inject
    public SupplyDemandDetailPresenterImpl(SupplyDemandDetailInterceptorImpl mSupplyDemandInterceptorImpl) {
        this.mSupplyDemandInterceptorImpl = mSupplyDemandInterceptorImpl;
    }

    @Override
    public void onLoadSupplyDemandDetail(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandDetail(isRefresh, params, this);

    }

    @Override
    public void onLoadSupplyDemandCall(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandCall(isRefresh, params, this);

    }

    @Override
    public void onLoadSupplyDemandUser(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandUser(isRefresh, params, this);

    }


    /**
     * The checks run one after another. Data that is none of the three bean types, or is null,
     * reaches no view method.
     */
    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        if (data instanceof SupplyDemandDetailBean) {
            SupplyDemandDetailBean mHomePagerBean = (SupplyDemandDetailBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyDemandDetailSuccess(isRefresh, mHomePagerBean);
            }
        }
        // A SupplyDemandPhoneBean comes from the call request and goes to
        // onLoadSupplyDemandPhoneSuccess.
        if (data instanceof SupplyDemandPhoneBean) {
            SupplyDemandPhoneBean mHomePagerBean = (SupplyDemandPhoneBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyDemandPhoneSuccess(isRefresh, mHomePagerBean);
            }
        }
        // A UserInfoBean comes from the user request.
        if (data instanceof UserInfoBean) {
            UserInfoBean mHomePagerBean = (UserInfoBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyUserMsgSuccess(isRefresh, mHomePagerBean);
            }
        }
    }
}
