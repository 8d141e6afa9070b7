/*
 * Sends supply and demand load requests to the injected interceptor, passing itself as the
 * callback. It stores the returned subscription in the inherited field. On success it forwards a
 * SupplyDemandListBean to the view only while a view is attached, and echoes the pullToRefresh
 * flag it was given.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meSupplyDemand.model.MeSupplyDemandInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.me.view.MeSupplyDemandView;

import java.util.Map;

import javax.inject.Inject;

public class MeSupplyDemandPresenterImpl extends BasePresenter<MeSupplyDemandView, Object>
        implements MeSupplyDemandPresenter, RequestCallBack<Object> {

    private MeSupplyDemandInterceptorImpl mMeSupplyDemandInterceptorImpl;

    @Inject
    public MeSupplyDemandPresenterImpl(MeSupplyDemandInterceptorImpl meSupplyDemandInterceptorImpl) {
        mMeSupplyDemandInterceptorImpl = meSupplyDemandInterceptorImpl;
    }

    @Override
    public void onLoadMeSupplyDemand(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call overwrites the inherited subscription field, so the presenter keeps a
        // reference only to the most recent request.
        mSubscription = mMeSupplyDemandInterceptorImpl.onLoadMeSupplyDemand(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Payloads of any other type, including null, are ignored, so the view is never handed an
        // unexpected bean.
        if (data instanceof SupplyDemandListBean) {
            SupplyDemandListBean mHomePagerBean = (SupplyDemandListBean) data;
            // This guards against responses that arrive after the view has detached. Such results
            // are discarded rather than delivered.
            if (isViewAttached()) {
                mView.get().loadMeSupplyDemand(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
