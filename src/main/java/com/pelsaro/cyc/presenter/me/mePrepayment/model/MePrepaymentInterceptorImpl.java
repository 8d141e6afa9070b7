/*
 * Turns each of the three prepayment requests into a POST to its own endpoint and relays the
 * outcome to the caller's RequestCallBack. Each method builds an anonymous ResponseCallBack typed
 * to the expected bean, passes it with the parameters to the shared NetworkUtils instance, and
 * returns the Subscription from that call. The pullToRefresh flag goes unchanged to both the error
 * and the success path, so the receiver can tell a refresh from a first load. Start and completion
 * events are dropped, and only errors and successes reach the caller.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MePrepaymentInterceptorImpl implements MePrepaymentInterceptor<Object> {

    /**
     * The constructor is empty and marked for injection, so Dagger can build this class with no
     * dependencies.
     */
    @Inject
    public MePrepaymentInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMePrepayment(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("prepayment/getMyPrepayment.json", parames, new ResponseCallBack<PrepaymentBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only the exception's message is passed on, and it may be null; the
                        // message comes first and the flag second, the reverse of onSuccess.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(PrepaymentBean response) {
                        // The bean is handed on typed as Object, so the receiver has to check its
                        // runtime type to use it.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadPaySuccessOrderInfo(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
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

                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(PaySuccessOrderInfoBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onOrderPay(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("pay/orderPay.json", parames, new ResponseCallBack<OrderPayBean>() {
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
                    public void onSuccess(OrderPayBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
