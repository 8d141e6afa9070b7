/*
 * Implements the order-screen calls by posting the caller's parameters to a fixed relative
 * endpoint through the shared NetworkUtils instance. Each method wraps the RequestCallBack in a
 * ResponseCallBack whose type parameter selects the result: executePostAll yields a parsed bean
 * such as OrderDataListBean or ServiceBean, while cancel and delete use executePostString and
 * receive the raw String. Start and completion events are ignored, so only errors and successes
 * reach the caller, each carrying back the refresh flag the caller passed in.
 */
package com.pelsaro.cyc.presenter.me.order.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ConfirmReceivingBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class OrderListInterceptorImpl implements OrderListInterceptor<Object> {

    /**
     * The constructor takes no dependencies and exists so Dagger can create the class through
     * OrderListInterceptorImpl_Factory.
     */
    @Inject
    public OrderListInterceptorImpl() {
    }

    @Override
    public Subscription onLoadOrderInfo(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // isPullToRefresh and callBack are final because the anonymous callback captures them and
        // uses them when the response arrives later.
        return NetworkUtils.getInstance(Global.getContext()).
                executePostAll("ordergoods/getMyOrder.json", parames, new ResponseCallBack<OrderDataListBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller receives only the message text, which is null for a Throwable
                        // created without a message.
                        callBack.onError(e.getMessage(), isPullToRefresh);
                    }

                    @Override
                    public void onSuccess(OrderDataListBean response) {
                        // The bean goes up typed as Object; OrderListPresenterImpl tells results
                        // apart by applying instanceof to this runtime type.
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadService(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same pattern against the system config endpoint; the resulting ServiceBean is what the
        // presenter routes to loadServiceData.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("systemConfigHelper/getSystemConfig.json",
                parames, new ResponseCallBack<ServiceBean>() {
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
                    public void onSuccess(ServiceBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onCancelOrderInfo(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).
                executePostString("ordergoods/cancel.json", parames, new ResponseCallBack<String>() {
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
                        callBack.onSuccess(isPullToRefresh, response);

                    }
                });
    }

    @Override
    public Subscription onConfirmReceiver(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).
                executePostAll("ordergoods/confirmReceiving.json", parames, new ResponseCallBack<ConfirmReceivingBean>() {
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
                    public void onSuccess(ConfirmReceivingBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onDeleteOrder(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).
                executePostString("ordergoods/orderDel.json", parames, new ResponseCallBack<String>() {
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
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadPaySuccessOrderInfo(final boolean isPullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).
                executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {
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
                    public void onSuccess(PaySuccessOrderInfoBean response) {
                        callBack.onSuccess(isPullToRefresh, response);
                    }
                });
    }

}
