/*
 * Drives the catalog view. onLoadProductUniversityCatalog hands the request to
 * ProductUniversityCatalogInterceptorImpl with this presenter as the callback. onSuccess forwards
 * a ProductUniversityCatalogBean to the view, together with the original isRefresh flag, when the
 * view is attached. The request's Subscription is kept in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.productUniversityCatalog.model.ProductUniversityCatalogInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ProductUniversityCatalogBean;
import com.pelsaro.cyc.view.find.view.ProductUniversityCatalogView;

import java.util.Map;

import javax.inject.Inject;

public class ProductUniversityCatalogPresenterImpl extends BasePresenter<ProductUniversityCatalogView, Object> implements ProductUniversityCatalogPresenter, RequestCallBack<Object> {


    /**
     * Interceptor used for every catalog load; it is set once by the constructor.
     */
    private ProductUniversityCatalogInterceptorImpl mNewsListInterceptorImpl;

    @Inject
    public ProductUniversityCatalogPresenterImpl(ProductUniversityCatalogInterceptorImpl mNewsListInterceptorImpl) {
        this.mNewsListInterceptorImpl = mNewsListInterceptorImpl;
    }


    @Override
    public void onLoadProductUniversityCatalog(boolean isRefresh, Map<String, Object> paramas) {
        // Overwrites mSubscription, so only the latest request's Subscription is kept.
        mSubscription = mNewsListInterceptorImpl.onLoadProductUniversityCatalog(isRefresh, paramas, this);

    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Any payload that is not a ProductUniversityCatalogBean is ignored without notice.
        if (data instanceof ProductUniversityCatalogBean) {
            ProductUniversityCatalogBean mHomePagerBean = (ProductUniversityCatalogBean) data;
            // The view is called only while isViewAttached() is true; otherwise the result is
            // discarded.
            if (isViewAttached()) {
                mView.get().onLoadProductUniversityCatalogSuccess(isRefresh, mHomePagerBean);
            }
        }
    }


}
