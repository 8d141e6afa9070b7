/*
 * List presenter that passes itself as the callback to the injected interceptor and stores the
 * returned Subscription in the inherited mSubscription. When a SupplyDemandListBean comes back, it
 * forwards it to the attached view.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.supplyDemand.model.SupplyDemandInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.find.view.SupplyDemandView;

import java.util.Map;

import javax.inject.Inject;

public class SupplyDemandPresenterImpl extends BasePresenter<SupplyDemandView, Object> implements SupplyDemandPresenter,
        RequestCallBack<Object> {

    private SupplyDemandInterceptorImpl mSupplyDemandInterceptorImpl;

    @Inject
    public SupplyDemandPresenterImpl(SupplyDemandInterceptorImpl mSupplyDemandInterceptorImpl) {
        this.mSupplyDemandInterceptorImpl = mSupplyDemandInterceptorImpl;
    }

    @Override
    public void onLoadSupplyDemand(boolean isRefresh, Map<String, Object> params,int type) {
        // Each load assigns mSubscription, so only the most recent request's Subscription is kept
        // in the field.
        mSubscription = mSupplyDemandInterceptorImpl.onLoadSupplyDemandList(isRefresh, params, this,type);

    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Data of any other type, including null, is ignored, and nothing reaches the view once it
        // is detached.
        if (data instanceof SupplyDemandListBean) {
            SupplyDemandListBean mHomePagerBean = (SupplyDemandListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadSupplyDemandListSuccess(isRefresh, mHomePagerBean);
            }
        }
    }

}
