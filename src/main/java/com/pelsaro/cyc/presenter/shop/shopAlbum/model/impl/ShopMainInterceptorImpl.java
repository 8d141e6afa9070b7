/*
 * Loads the shop main-page album by posting the caller's parameter map to "album/mainAlbum.json"
 * through the shared NetworkUtils instance and passing the outcome to a RequestCallBack. The
 * anonymous ResponseCallBack captures pullToRefresh and hands it back unchanged on both success
 * and error, so the caller can tell a refresh from a first load. The returned Subscription is the
 * handle a caller keeps to cancel the request.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbum.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.shopAlbum.model.ShopMainInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 店铺主页相册的业务功能
 */

public class ShopMainInterceptorImpl implements ShopMainInterceptor<Object> {

    @Inject
    public ShopMainInterceptorImpl() {
    }

    @Override
    public Subscription onLoadShopAlbum(final boolean pullToRefresh,Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        Subscription mSubscription = NetworkUtils.getInstance(Global.getContext()).executePost("album/mainAlbum.json", parames , new ResponseCallBack<ShopAlbumBean>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Only the exception's message reaches the callback and the Throwable itself is
                // dropped, so the message is null when the exception carries none.
                callBack.onError(e.getMessage(),pullToRefresh);
            }
            @Override
            public void onSuccess(ShopAlbumBean response) {
                callBack.onSuccess(pullToRefresh,response);
            }
        });
        return mSubscription;
    }
}
