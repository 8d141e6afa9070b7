/*
 * Runs the four cart calls by posting the caller's parameter map to a fixed endpoint path through
 * the shared NetworkUtils instance and relaying the outcome to the caller's RequestCallBack. The
 * pullToRefresh flag is not posted; each anonymous ResponseCallBack captures it and hands it back
 * unchanged with the result. The result type is what lets one callback tell the calls apart: the
 * cart list arrives as ShopCartGoodsListBean, delete and count changes as String, and the account
 * step as DataResultBean. Start and completion events are ignored, so the callback sees only
 * success or error.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.shopCart.model.ShopCartInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Holds no fields; every call looks up NetworkUtils again through the global context.
 */
public class ShopCartInterceptorImpl implements ShopCartInterceptor<Object> {
    @Inject
    public ShopCartInterceptorImpl() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadShopCart(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("cart/myCart.json", parames, new ResponseCallBack<ShopCartGoodsListBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message reaches the caller, not the Throwable; an exception
                // without a message passes null.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ShopCartGoodsListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }


    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadShopDelete(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Delete uses the String variant, so its success value is a String the caller cannot tell
        // apart from the count-change result by type alone.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("cart/delGoods.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadShopChangeNum(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same String path as delete with a different endpoint; both reach the caller's onSuccess
        // as a String.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("cart/updateCount.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadCartAccounts(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callback) {
        // Yields a DataResultBean, the third distinct result type the shared callback may receive.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("ordergoods/setCartAccounts.json", parames, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callback.onSuccess(pullToRefresh, response);
            }
        });
    }
}
