/*
 * Links the shop main-page view to its album loader: onLoadShopAlbum passes this presenter as the
 * callback to ShopMainInterceptorImpl and stores the returned Subscription in the inherited
 * mSubscription field. Replies come back through onSuccess and onError, which reach the ShopView
 * only while isViewAttached() reports a view, so a reply that arrives after the view is gone goes
 * nowhere.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.shopAlbum.model.impl.ShopMainInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.ShopMainPresenter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.view.ShopView;

import java.util.Map;

import javax.inject.Inject;

/**
 * 通讯协调层，在业务功能和视图的交互
 */

public class ShopMainPresenterImpl extends BasePresenter<ShopView, Object> implements ShopMainPresenter, RequestCallBack<Object> {
    private ShopMainInterceptorImpl mShopMainInteceptorImpl;
    @Inject
    public ShopMainPresenterImpl(ShopMainInterceptorImpl shopMainInteceptorImpl) {

        this.mShopMainInteceptorImpl = shopMainInteceptorImpl;
    }

    @Override
    public void onLoadShopAlbum(boolean pullToRefresh,Map<String,Object>parames) {
        // Each call replaces the stored Subscription, so only the latest request can be reached
        // through mSubscription.
        mSubscription = mShopMainInteceptorImpl.onLoadShopAlbum(pullToRefresh,parames,this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data that is not a ShopAlbumBean, null included, is ignored without notice.
        if(data instanceof ShopAlbumBean){
            ShopAlbumBean mShopAlbumBean = (ShopAlbumBean) data;
            if (isViewAttached()){
                mView.get().loadShopAlbumDataSuccess(pullToRefresh,mShopAlbumBean);
            }
        }

    }

    @Override
    public void onError(String errorMsg, boolean pullToRefresh) {
        // The inherited handling runs before the view is told, and it runs even when no view is
        // attached.
        super.onError(errorMsg, pullToRefresh);
        if (isViewAttached()){
            mView.get().showErrorMsg(errorMsg,pullToRefresh);
        }
    }
}
