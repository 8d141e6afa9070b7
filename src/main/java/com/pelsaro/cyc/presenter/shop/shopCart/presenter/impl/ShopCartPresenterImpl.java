/*
 * Implements the cart presenter by forwarding each request to the injected interceptor with itself
 * as the callback, then routing results to the attached ShopCartView. Because all four calls share
 * one onSuccess, the runtime type of the result picks the view method: a cart list, a String or a
 * DataResultBean.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.shopCart.model.impl.ShopCartInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.shopCart.presenter.ShopCartPresenter;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;
import com.pelsaro.cyc.view.shop.view.ShopCartView;

import java.util.Map;

import javax.inject.Inject;

public class ShopCartPresenterImpl extends BasePresenter<ShopCartView, Object> implements ShopCartPresenter, RequestCallBack<Object> {

    /**
     * The concrete interceptor class is injected rather than the interface.
     */
    private ShopCartInterceptorImpl mShopMainInteceptorImpl;

    @Inject
    public ShopCartPresenterImpl(ShopCartInterceptorImpl mShopMainInteceptorImpl) {
        this.mShopMainInteceptorImpl = mShopMainInteceptorImpl;
    }


    /**
     * 加载购物车
     */
    @Override
    public void onLoadShopCart(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call replaces mSubscription with the newest Subscription, so the field refers only
        // to the latest request this presenter started.
        mSubscription = mShopMainInteceptorImpl.onLoadShopCart(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadShopDelete(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadShopDelete(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadShopChangeNum(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadShopChangeNum(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadCartAccounts(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadCartAccounts(pullToRefresh, parames, this);
    }


    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Null data matches none of the type checks and is dropped without reaching the view.
        if (data instanceof ShopCartGoodsListBean) {
            ShopCartGoodsListBean mShopAlbumBean = (ShopCartGoodsListBean) data;
            // The view is only called while attached; a result arriving after detach is discarded.
            if (isViewAttached()) {
                mView.get().loadShopCartSuccess(pullToRefresh, mShopAlbumBean);
            }
        }
        // Both delete and count-change results arrive as String, so both end in
        // loadShopChangeSuccess; for example, a delete returning "ok" is reported to the view
        // exactly like a count update returning "ok".
        if (data instanceof String) {
            String mShopAlbumBean = (String) data;
            if (isViewAttached()) {
                mView.get().loadShopChangeSuccess(pullToRefresh, mShopAlbumBean);
            }
        }

        if (data instanceof DataResultBean) {
            DataResultBean mShopAlbumBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().loadCartAccountsSuccess(pullToRefresh, mShopAlbumBean);
            }
        }
    }
}
