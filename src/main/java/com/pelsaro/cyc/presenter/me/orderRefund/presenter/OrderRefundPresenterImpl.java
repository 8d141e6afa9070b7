/*
 * Connects the refund screen's view to the refund interceptor and acts as the request callback
 * itself. A load call passes this presenter to the interceptor, keeps the returned subscription in
 * the inherited mSubscription field, and later forwards a String response to the attached view.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.orderRefund.model.OrderRefundInterceptorImpl;
import com.pelsaro.cyc.view.me.view.OrderRefundVew;

import java.util.Map;

import javax.inject.Inject;

public class OrderRefundPresenterImpl extends BasePresenter<OrderRefundVew,Object> implements OrderRefundPresenter, RequestCallBack<Object> {

    private OrderRefundInterceptorImpl mOrderDetailInterceptorImpl;

    @Inject
    public OrderRefundPresenterImpl(OrderRefundInterceptorImpl mOrderDetailInterceptorImpl){
        this.mOrderDetailInterceptorImpl = mOrderDetailInterceptorImpl;
    }
    @Override
    public void onLoadOrderRefund(boolean isRefresh, Map<String, Object> pramas) {
        // Each call overwrites mSubscription, so only the most recent request's subscription is
        // kept here.
        mSubscription = mOrderDetailInterceptorImpl.onLoadOrderRefund(isRefresh, pramas, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // The interceptor delivers the response as a String; any other data type is dropped
        // without notice.
        if (data instanceof String) {
            String mDataResultBean = (String) data;
            // When no view is attached, the result is discarded rather than delivered.
            if (isViewAttached()) {
                mView.get().onLoadOrderRefundSuccess(isRefresh, mDataResultBean);
            }
        }
    }
}
