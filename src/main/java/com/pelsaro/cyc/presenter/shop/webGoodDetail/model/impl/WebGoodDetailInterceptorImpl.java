/*
 * Posts the goods detail-page requests through the shared NetworkUtils instance, each to its own
 * fixed endpoint, and relays the result to the caller's RequestCallBack together with the
 * unchanged pullToRefresh flag. Each call has its own result type, WebGoodDataBean, OrderPayBean
 * or WebJoinPersonBean, which lets one shared callback tell them apart by type. Start and
 * completion events are ignored, so the callback sees only success or error.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.model.WebGoodDetailInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.shop.bean.WebGoodDataBean;
import com.pelsaro.cyc.view.shop.bean.WebJoinPersonBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class WebGoodDetailInterceptorImpl implements WebGoodDetailInterceptor<Object> {
    @Inject
    public WebGoodDetailInterceptorImpl() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadGoodDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activitygoods/detail.json", parames, new ResponseCallBack<WebGoodDataBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other two calls, the error passed on is a fixed literal label, not
                // the exception's message, so the caller cannot see why the detail load failed.
                callBack.onError("详情页", pullToRefresh);
            }

            @Override
            public void onSuccess(WebGoodDataBean response) {

                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onGetPayMessage(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The result comes back as OrderPayBean, which a shared callback can distinguish from the
        // detail bean by type.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activitygoodsorder/addOrder.json", parames, new ResponseCallBack<OrderPayBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() is null when the exception carries no message; that null is
                // passed on unchanged.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(OrderPayBean response) {
                    callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Subscription onLoadPersonDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Delivered to onSuccess as WebJoinPersonBean; errors follow the message-passing path of
        // onGetPayMessage, not the fixed label of onLoadGoodDetail.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activitygoodsorder/getData.json", parames, new ResponseCallBack<WebJoinPersonBean>() {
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
            public void onSuccess(WebJoinPersonBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
