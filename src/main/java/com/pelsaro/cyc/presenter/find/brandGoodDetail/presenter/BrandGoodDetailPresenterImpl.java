/*
 * Presenter that runs both the detail load and the add-to-collection call through
 * BrandGoodDetailInterceptorImpl. It acts as the RequestCallBack for both. Results come back
 * through one onSuccess and are routed to the BrandGoodDetailView by their bean class. Both
 * requests store their Subscription in the same inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.brandGoodDetail.model.BrandGoodDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.find.view.BrandGoodDetailView;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;

import java.util.Map;

import javax.inject.Inject;

public class BrandGoodDetailPresenterImpl extends BasePresenter<BrandGoodDetailView, Object> implements BrandGoodDetailPresenter, RequestCallBack<Object> {

    private BrandGoodDetailInterceptorImpl mInterceptorImpl;

    @Inject
    public BrandGoodDetailPresenterImpl(BrandGoodDetailInterceptorImpl interceptor) {
        mInterceptorImpl = interceptor;
    }


    @Override
    public void onLoadBrandGoodDetail(boolean pullToRefresh, Map<String, Object> parames) {
        // Passing this routes the detail result back into onSuccess below.
        mSubscription = mInterceptorImpl.onLoadBrandGoodDetail(pullToRefresh, parames, this);
    }

    /**
     * Not declared in BrandGoodDetailPresenter, so callers must hold the concrete class; it
     * replaces the Subscription reference of any earlier request.
     */
    public void onAddCollection(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onAddCollection(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // The two checks test unrelated bean classes, so at most one branch runs for a given
        // result, and any other type is ignored.
        if (data instanceof BrandGoodDetailBean) {
            BrandGoodDetailBean mHomePagerBean = (BrandGoodDetailBean) data;
            if (isViewAttached()) {
                mView.get().loadBrandGoodDetail(pullToRefresh, mHomePagerBean);
            }
        }
        // Collection results go to their own view method, again only while a view is attached.
        if (data instanceof GoodAddConnectionBean) {
            GoodAddConnectionBean mDataResultBean = (GoodAddConnectionBean) data;
            if (isViewAttached()) {
                mView.get().loadGoodAddConnectionBeanSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
