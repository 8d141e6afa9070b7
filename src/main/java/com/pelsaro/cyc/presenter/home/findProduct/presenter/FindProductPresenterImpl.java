/*
 * Presenter for the find-product screen that forwards both requests to FindProductInterceptorImpl
 * with itself as the callback, then routes each result to the FindProductView by its runtime type.
 * Both requests share the inherited mSubscription field, so starting one replaces the reference to
 * the other.
 */
package com.pelsaro.cyc.presenter.home.findProduct.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.findProduct.model.FindProductInterceptorImpl;
import com.pelsaro.cyc.view.home.bean.FirstCategoryBean;
import com.pelsaro.cyc.view.home.view.FindProductView;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

import java.util.Map;

import javax.inject.Inject;

public class FindProductPresenterImpl extends BasePresenter<FindProductView, Object> implements FindProductPresenter,RequestCallBack<Object> {
    private FindProductInterceptorImpl mFindProductInterceptorImpl;

    @Inject
    public FindProductPresenterImpl(FindProductInterceptorImpl mFindProductInterceptorImpl) {
        this.mFindProductInterceptorImpl = mFindProductInterceptorImpl;
    }
    /**
     * 获取一级展示分类
     * @param parames
     */
    @Override
    public void onLoadFirstCategoryData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mFindProductInterceptorImpl.onLoadFirstCategoryData(pullToRefresh, parames,this);
    }
    /**
     * 商品意图搜索
     * @param parames
     */
    @Override
    public void onSearchProductData(boolean pullToRefresh, Map<String, Object> parames) {
        // If a category load is still pending, its Subscription is no longer held here once this
        // assignment runs.
        mSubscription = mFindProductInterceptorImpl.onSearchProductData(pullToRefresh, parames,this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // For example, a FirstCategoryBean goes to loadFirstCategoryDataSuccess and a
        // ShopGobalSearchBean goes to loadSearchProductDataSuccess; null or any other type matches
        // neither branch and is ignored.
        if (data instanceof FirstCategoryBean){
            FirstCategoryBean mFirstCategoryBean = (FirstCategoryBean) data;
            if (isViewAttached()){
                mView.get().loadFirstCategoryDataSuccess(pullToRefresh, mFirstCategoryBean);
            }
        }else if (data instanceof ShopGobalSearchBean){
            ShopGobalSearchBean indexPageBean = (ShopGobalSearchBean) data;
            if (isViewAttached()){
                mView.get().loadSearchProductDataSuccess(pullToRefresh, indexPageBean);
            }
        }
    }
}
