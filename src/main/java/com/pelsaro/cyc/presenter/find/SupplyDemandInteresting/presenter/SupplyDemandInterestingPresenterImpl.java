/*
 * Passes both requests to the injected interceptor with itself as the callback, and passes type
 * through unchanged. Each success goes to the view according to the runtime class of the data: a
 * SupplyDemandInterestingBean goes to the page handler and a SupplyDemandPhoneBean to the phone
 * handler. Results reach the view only while one is attached.
 */
package com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.model.SupplyDemandInterestingInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.view.SupplyDemandInterestingView;

import java.util.Map;

import javax.inject.Inject;

public class SupplyDemandInterestingPresenterImpl extends BasePresenter<SupplyDemandInterestingView, Object> implements SupplyDemandInterestingPresenter, RequestCallBack<Object> {
    private SupplyDemandInterestingInterceptorImpl mSupplyDemandInterceptorImpl;


    @Inject
    public SupplyDemandInterestingPresenterImpl(SupplyDemandInterestingInterceptorImpl mSupplyDemandInterceptorImpl) {
        this.mSupplyDemandInterceptorImpl = mSupplyDemandInterceptorImpl;
    }

    @Override
    public void onLoadSupplyDemandInteresting(boolean isRefresh, Map<String, Object> parames,int type) {
        // This overwrites the inherited mSubscription, so a phone lookup started afterwards
        // replaces the handle of a page load that is still in flight.
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandInteresting(isRefresh, parames, this,type);
    }

    @Override
    public void onLoadSupplyDemandTel(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandTel(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Every type value produces the same bean class, so the view is not told which type
        // produced the page; isRefresh is the only context passed along.
        if (data instanceof SupplyDemandInterestingBean) {
            SupplyDemandInterestingBean mHomePagerBean = (SupplyDemandInterestingBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyDemandInterestingSuccess(isRefresh, mHomePagerBean);
            }
        }

        // A separate check rather than an else, so data of any class other than these two reaches
        // no view method.
        if (data instanceof SupplyDemandPhoneBean) {
            SupplyDemandPhoneBean mHomePagerBean = (SupplyDemandPhoneBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyDemandPhoneSuccess(isRefresh, mHomePagerBean);
            }
        }

    }
}
