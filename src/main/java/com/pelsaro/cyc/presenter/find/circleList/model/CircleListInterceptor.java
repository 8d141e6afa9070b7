/*
 * Declares the network operations of the circle list screen: load a circle list, load circle
 * categories, and join or leave a circle. Each starts a request, reports its result to the given
 * RequestCallBack and returns a Subscription.
 */
package com.pelsaro.cyc.presenter.find.circleList.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CircleListInterceptor<T> {

    /**
     * 小组列表
     */
    Subscription onLoadCircleList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack, int type);

    /**
     * 小组分类
     */
    Subscription onLoadCircleCategory(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);


    /**
     * 加入或退出小组
     */
    Subscription onJoinCircle(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack, int type);
}
