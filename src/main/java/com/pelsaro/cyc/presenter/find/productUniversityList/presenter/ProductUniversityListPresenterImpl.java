/*
 * Presenter that starts the list load through the injected interceptor and also serves as that
 * interceptor's callback. A successful ProductUniversityListBean goes on to the attached view. The
 * Subscription from each load is stored in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.productUniversityList.model.ProductUniversityListInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;
import com.pelsaro.cyc.view.find.view.ProductUniversityListView;

import java.util.Map;

import javax.inject.Inject;

public class ProductUniversityListPresenterImpl extends BasePresenter<ProductUniversityListView, Object> implements
        ProductUniversityListPresenter, RequestCallBack<Object> {

    private ProductUniversityListInterceptorImpl mNewsListInterceptorImpl;

    @Inject
    public ProductUniversityListPresenterImpl(ProductUniversityListInterceptorImpl mNewsListInterceptorImpl) {
        this.mNewsListInterceptorImpl = mNewsListInterceptorImpl;
    }

    @Override
    public void onLoadProductUniversityList(boolean isPullToRefresh, Map<String, Object> parames) {

        // Passing this presenter as the callback routes the reply back into onSuccess below. The
        // subscription from this call replaces whatever mSubscription held before.
        mSubscription = mNewsListInterceptorImpl.onLoadProductUniversityList(isPullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        // A payload of any other type is dropped without reaching the view.
        if (data instanceof ProductUniversityListBean) {
            ProductUniversityListBean mHomePagerBean = (ProductUniversityListBean) data;
            // When isViewAttached() is false, a response that arrives is discarded instead of
            // being delivered.
            if (isViewAttached()) {
                mView.get().onLoadProductUniversityListSuccess(isPullToRefresh, mHomePagerBean);
            }
        }
    }
}
