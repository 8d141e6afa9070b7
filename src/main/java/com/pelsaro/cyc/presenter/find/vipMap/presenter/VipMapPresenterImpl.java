/*
 * Connects the VIP map view to VipMapInterceptorImpl. The presenter starts the load with itself as
 * the callback, keeps the Subscription it gets back in the inherited mSubscription field, and,
 * when the response arrives, hands a VipMapBean to the view if the view is still attached.
 */
package com.pelsaro.cyc.presenter.find.vipMap.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.vipMap.model.VipMapInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.VipMapBean;
import com.pelsaro.cyc.view.find.view.VipMapView;

import java.util.Map;

import javax.inject.Inject;

public class VipMapPresenterImpl extends BasePresenter<VipMapView,Object> implements VipMapPresenter,RequestCallBack<Object> {
    private VipMapInterceptorImpl mInterceptorImpl;

    @Inject
    public VipMapPresenterImpl(VipMapInterceptorImpl mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    @Override
    public void onLoadVipMap(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadVipMap(update, parames,this);
    }

    @Override
    public void onSuccess(boolean update, Object data) {
        // Any result other than a VipMapBean, including null, is ignored. A bean that arrives
        // after the view has detached is dropped as well.
        if (data instanceof VipMapBean) {
            VipMapBean  mHomePagerBean = (VipMapBean) data;
            if (isViewAttached()) {
                mView.get().onloadVipMap(update,mHomePagerBean);
            }
        }
    }

}
