/*
 * Implements the three order confirmation requests as POSTs through the shared NetworkUtils
 * instance, adapting each ResponseCallBack to the caller's RequestCallBack. The default address
 * and order list calls use executePost and deliver a DefaultAddressBean or a ConfirmOrderListBean.
 * Order creation uses executePostString and delivers the raw String reply. All three pass the
 * isPullToRefresh flag on unchanged, send an error's message to onError and ignore start and
 * completion events.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.bean.DefaultAddressBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ConfirmOrderInterceptorImpl implements ConfirmOrderInterceptor<Object> {

    @Inject
    public ConfirmOrderInterceptorImpl() {

    }
    @Override
    public Subscription onLoadDefaultAddress(boolean isPullToRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // Reads address/getDefault.json. All three calls report through RequestCallBack<Object>,
        // so a callback shared between them has to tell the results apart by type.
        return NetworkUtils.getInstance(Global.getContext()).executePost("address/getDefault.json",
                params, new ResponseCallBack<DefaultAddressBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, so the caller may receive a null error text.
                        callBack.onError(e.getMessage(), isPullToRefresh);
                    }

                    @Override
                    public void onSuccess(DefaultAddressBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                }
        );
    }

    @Override
    public Subscription onLoadConfirmOrderList(boolean isPullToRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // Posts to ordergoods/getCartList.json and hands the parsed ConfirmOrderListBean on as a
        // plain Object.
        return NetworkUtils.getInstance(Global.getContext()).executePost("ordergoods/getCartList.json",
                params, new ResponseCallBack<ConfirmOrderListBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isPullToRefresh);
                    }

                    @Override
                    public void onSuccess(ConfirmOrderListBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                }
        );
    }

    @Override
    public Subscription onLoadCreateOrder(boolean isPullToRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // Uses executePostString, so the reply reaches the callback as a String and not as a
        // parsed bean.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("ordergoods/orderCreate.json",
                params, new ResponseCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isPullToRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A callback shared with the other two calls receives this result as a
                        // String object.
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                }
        );
    }
}
