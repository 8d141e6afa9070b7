/*
 * Presenter that starts a shop search through the injected ShopSearchInterceptorImpl, registers
 * itself as the callback and keeps the returned subscription in the inherited mSubscription. When
 * a result arrives, onSuccess passes it to the view's loadShopSearchSuccess along with the
 * pull-to-refresh flag. This happens only for ShopGobalSearchBean responses and only while a view
 * is attached.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.ShopSearch.model.impl.ShopSearchInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.ShopSearchPresenter;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;
import com.pelsaro.cyc.view.shop.view.ShopSearchView;

import java.util.Map;

import javax.inject.Inject;

public class ShopSearchPresenterImpl extends BasePresenter<ShopSearchView, Object> implements ShopSearchPresenter, RequestCallBack<Object> {

    private ShopSearchInterceptorImpl mShopMainInteceptorImpl;

    @Inject
    public ShopSearchPresenterImpl(ShopSearchInterceptorImpl shopMainInteceptorImpl) {
        mShopMainInteceptorImpl = shopMainInteceptorImpl;
    }

    @Override
    public void onLoadShopSearch(boolean isPullToRefresh, Map<String, Object> params) {
        // A new call replaces the subscription kept from the previous search.
        mSubscription = mShopMainInteceptorImpl.onLoadShopSearch(isPullToRefresh,params,this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object response) {
        if (response instanceof ShopGobalSearchBean) {
            ShopGobalSearchBean mShopAlbumBean = ((ShopGobalSearchBean)response);
            // If the view detached before the response arrived, the result is discarded.
            if(isViewAttached()){
               mView.get().loadShopSearchSuccess(isPullToRefresh, mShopAlbumBean);
            }
        }
    }
}
