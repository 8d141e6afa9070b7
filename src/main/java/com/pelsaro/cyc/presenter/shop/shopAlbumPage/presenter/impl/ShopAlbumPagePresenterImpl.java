/*
 * Connects the album-detail page view to ShopAlbumPageInterceptorImpl: onLoadShopAlbum registers
 * this presenter as the callback and keeps the returned Subscription in the inherited
 * mSubscription field. A successful ShopAlbumBean reply reaches the ShopView only while
 * isViewAttached() reports a view. Error replies go to the onError inherited from BasePresenter.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.impl.ShopAlbumPageInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.ShopAlbumPagePresenter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.view.ShopView;

import java.util.Map;

import javax.inject.Inject;

public class ShopAlbumPagePresenterImpl extends BasePresenter<ShopView, Object>implements ShopAlbumPagePresenter,RequestCallBack<Object> {
    private ShopAlbumPageInterceptorImpl mShopMainInteceptorImpl;
    @Inject
    public ShopAlbumPagePresenterImpl(ShopAlbumPageInterceptorImpl mShopMainInteceptorImpl) {

        this.mShopMainInteceptorImpl = mShopMainInteceptorImpl;
    }

    @Override
    public void onLoadShopAlbum(boolean pullToRefresh, Map<String, Object> parames) {
        // A new call overwrites the stored Subscription, so only the latest request can be reached
        // through it.
        mSubscription = mShopMainInteceptorImpl.onLoadShopAlbum(pullToRefresh,parames,this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Data that is not a ShopAlbumBean, null included, is dropped without notice.
        if(data instanceof ShopAlbumBean){
            ShopAlbumBean mShopAlbumBean = (ShopAlbumBean) data;
            if (isViewAttached()){
                mView.get().loadShopAlbumDataSuccess(pullToRefresh,mShopAlbumBean);
            }
        }

    }
}
