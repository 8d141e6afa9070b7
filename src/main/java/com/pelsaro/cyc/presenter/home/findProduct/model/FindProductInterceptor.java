/*
 * Contract for loading top-level categories and running a product search. T is the payload type
 * handed to the RequestCallBack, and each call returns the Subscription for its own request.
 */
package com.pelsaro.cyc.presenter.home.findProduct.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface FindProductInterceptor<T> {

    /**
     * 获取一级展示分类
     * @param parames
     */
    Subscription onLoadFirstCategoryData(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

    /**
     * 商品意图搜索
     * @param parames
     */
    Subscription onSearchProductData(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<T> callBack);

}
