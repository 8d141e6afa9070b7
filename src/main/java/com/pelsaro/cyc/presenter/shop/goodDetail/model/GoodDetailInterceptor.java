/*
 * Contract for the goods-detail network operations, each of which starts a request with a refresh
 * flag and parameters and returns an RxJava Subscription the caller can keep.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface GoodDetailInterceptor<T> {

    Subscription onLoadGoodDetail(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onLoadSetAccount(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    Subscription onLoadCartAddGoods(boolean isRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
    /**
     * These last two fix the callback type to Object rather than T, so they accept the same
     * callback whatever T an implementation picks.
     */
    Subscription onLoadCartNum(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

    Subscription onAddCollection(boolean isRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack);

}
