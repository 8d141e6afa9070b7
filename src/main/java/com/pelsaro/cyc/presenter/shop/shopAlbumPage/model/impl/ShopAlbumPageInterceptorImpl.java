/*
 * Loads the album-detail page by posting the caller's parameters to "album/albumDetailPage.json"
 * through the shared NetworkUtils instance. The anonymous ResponseCallBack captures pullToRefresh
 * and returns it unchanged to the RequestCallBack on both success and error. The returned
 * Subscription lets the caller cancel the request.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.ShopAlbumPageInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ShopAlbumPageInterceptorImpl implements ShopAlbumPageInterceptor<Object> {

    @Inject
    public ShopAlbumPageInterceptorImpl() {
    }

    @Override
    public Subscription onLoadShopAlbum(final boolean pullToRefresh,Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The reply is decoded into the same ShopAlbumBean type as the main album, so both
        // presenters pass it to the same view method.
        Subscription mSubscription = NetworkUtils.getInstance(Global.getContext()).executePost("album/albumDetailPage.json", parames , new ResponseCallBack<ShopAlbumBean>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Only the message text is forwarded, so it is null when the exception carries
                // none.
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
