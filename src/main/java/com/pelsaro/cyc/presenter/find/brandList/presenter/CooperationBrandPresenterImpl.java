/*
 * Connects the brand-list screen to CooperationBrandInterceptorImpl. A load request is passed on
 * with the presenter itself as the callback, and a successful result is pushed to the attached
 * CooperationBrandView. The returned Subscription is kept in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.brandList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.brandList.model.CooperationBrandInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.view.CooperationBrandView;

import java.util.Map;

import javax.inject.Inject;

public class CooperationBrandPresenterImpl extends BasePresenter<CooperationBrandView, Object> implements CooperationBrandPresenter, RequestCallBack<Object> {
    private CooperationBrandInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public CooperationBrandPresenterImpl(CooperationBrandInterceptorImpl  mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadCooperationBrand(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call replaces the Subscription stored by the previous one.
        mSubscription = mScoreInterceptorImpl.onLoadCooperationBrand(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data arrives typed as Object, so only a BrandListBean is forwarded, and only while a
        // view is attached.
        if (data instanceof BrandListBean) {
            BrandListBean mHomePagerBean = (BrandListBean) data;
            if (isViewAttached()) {
                mView.get().loadCooperationBrand(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
