/*
 * Declares the cart network calls: each starts a request from a parameter map, reports to the
 * given callback and returns the Rx Subscription for the caller to keep.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface ShopCartInterceptor<T> {

	Subscription onLoadShopCart(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

	Subscription onLoadShopDelete(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

	Subscription onLoadShopChangeNum(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

	/**
	 * Unlike the other three, this callback is fixed to Object rather than T.
	 */
	Subscription onLoadCartAccounts(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callback);
}
