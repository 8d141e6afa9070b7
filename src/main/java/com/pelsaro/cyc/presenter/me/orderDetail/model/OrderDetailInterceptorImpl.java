/*
 * Issues the four order-detail POST requests through the shared NetworkUtils instance. Each goes
 * to its own endpoint with a ResponseCallBack typed to the bean expected back. Every method has
 * the same shape: onStart and onCompleted do nothing, onError passes the exception message with
 * the flag, and onSuccess passes the bean with the flag. All four beans reach the caller through
 * one RequestCallBack<Object>, so the caller tells them apart by runtime type. The Subscription
 * from executePostAll is returned to the caller.
 */
package com.pelsaro.cyc.presenter.me.orderDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.OrderDetailBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class OrderDetailInterceptorImpl implements OrderDetailInterceptor<Object> {
    @Inject
    public OrderDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadOrderDetail(final boolean isReresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Requests ordergoods/orderDetails.json. On success OrderDetailPresenterImpl.onSuccess
        // receives an OrderDetailBean and routes it to onLoadOrderDetailSuccess.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("ordergoods/orderDetails.json", parames, new ResponseCallBack<OrderDetailBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable's message is passed as is, so the callback may receive
                        // null when the exception carries no message.
                        callBack.onError(e.getMessage(), isReresh);
                    }

                    @Override
                    public void onSuccess(OrderDetailBean response) {
                        callBack.onSuccess(isReresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadMePrepaymentDetail(boolean isReresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Requests prepayment/detail.json and delivers a PrepaymentDetailBean, which the presenter
        // routes to loadMePrepaymentData.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("prepayment/detail.json", parames, new ResponseCallBack<PrepaymentDetailBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isReresh);
                    }

                    @Override
                    public void onSuccess(PrepaymentDetailBean response) {
                        // The flag comes back exactly as it was passed in, so the caller can match
                        // the reply to a refresh or a normal load.
                        callBack.onSuccess(isReresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadService(boolean isReresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Requests systemConfigHelper/getSystemConfig.json with the reply typed as ServiceBean,
        // which the presenter routes to loadServiceData.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("systemConfigHelper/getSystemConfig.json", parames, new ResponseCallBack<ServiceBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isReresh);
                    }

                    @Override
                    public void onSuccess(ServiceBean response) {
                        callBack.onSuccess(isReresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadPaySuccessOrderInfo(boolean isReresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Requests pay/getOrderResult.json and delivers a PaySuccessOrderInfoBean, which the
        // presenter routes to onLoadPaySuccessOrderInfoSuccess.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isReresh);
                    }

                    @Override
                    public void onSuccess(PaySuccessOrderInfoBean response) {
                        callBack.onSuccess(isReresh, response);
                    }
                });
    }
}
