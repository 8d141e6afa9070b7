/*
 * Declares three network calls that each take a refresh flag and parameter map, report to a
 * callback and return an Rx Subscription.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface WebGoodDetailInterceptor<T> {

	/**
	 * 加载商品详情
	 * @param pullToRefresh
	 * @param parames
	 * @param callBack
	 * @return
	 */
    Subscription onLoadGoodDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    /**
     * This and the next method fix the callback to Object, whatever T is.
     */
    Subscription onGetPayMessage(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onLoadPersonDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);
}
