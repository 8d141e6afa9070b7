/*
 * Sends the shop search parameters as a POST to searchproduct/getData.json through the shared
 * NetworkUtils instance. It adapts the ResponseCallBack events to the caller's RequestCallBack. A
 * ShopGobalSearchBean result goes to onSuccess and an error's message goes to onError, both tagged
 * with the request's isPullToRefresh flag. Start and completion events are ignored.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.ShopSearch.model.ShopSearchInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ShopSearchInterceptorImpl implements ShopSearchInterceptor<Object> {

    @Inject
    public ShopSearchInterceptorImpl() {
    }

    @Override
    public Subscription onLoadShopSearch(boolean isPullToRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("searchproduct/getData.json",
                params, new ResponseCallBack<ShopGobalSearchBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null for an exception without a message, so the
                        // callback can receive a null text.
                        callBack.onError(e.getMessage(), isPullToRefresh);
                    }

                    @Override
                    public void onSuccess(ShopGobalSearchBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                }
        );
    }
}
