/*
 * Presenter for the order list screen that hands each request to OrderListInterceptorImpl with
 * itself as the callback and stores the returned subscription in mSubscription. Results from all
 * six requests come back through the single onSuccess, which dispatches on the runtime type of the
 * data to the matching OrderListView method, and only while the view is still attached.
 */
package com.pelsaro.cyc.presenter.me.order.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.order.model.OrderListInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ConfirmReceivingBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.view.OrderListView;

import java.util.Map;

import javax.inject.Inject;

public class OrderListPresenterImpl extends BasePresenter<OrderListView, Object> implements OrderListPresenter,
        RequestCallBack<Object> {

    private OrderListInterceptorImpl mOrderListInterceptor;

    @Inject
    public OrderListPresenterImpl(OrderListInterceptorImpl orderDetailInterceptor) {
        this.mOrderListInterceptor = orderDetailInterceptor;
    }

    @Override
    public void onLoadOrderInfo(boolean isPullToRefresh, Map<String, Object> parames) {
        // Each request overwrites mSubscription, so the field holds only the latest subscription,
        // and an earlier request still in flight is no longer referenced here.
        mSubscription = mOrderListInterceptor.onLoadOrderInfo(isPullToRefresh, parames, this);
    }

    @Override
    public void onLoadService(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mOrderListInterceptor.onLoadService(isPullToRefresh, parames, this);
    }

    @Override
    public void onCancelOrderInfo(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mOrderListInterceptor.onCancelOrderInfo(isPullToRefresh, parames, this);
    }

    @Override
    public void onConfirmReceiver(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mOrderListInterceptor.onConfirmReceiver(isPullToRefresh, parames, this);
    }

    @Override
    public void onDeleteOrder(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mOrderListInterceptor.onDeleteOrder(isPullToRefresh, parames, this);
    }

    @Override
    public void onLoadPaySuccessOrderInfo(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mOrderListInterceptor.onLoadPaySuccessOrderInfo(isPullToRefresh, parames, this);
    }

    /**
     * The checks are independent ifs rather than else-ifs, but the five types are distinct, so at
     * most one branch runs; data of any other type, or null, reaches no view method.
     */
    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        if (data instanceof OrderDataListBean) {
            OrderDataListBean orderDataListBean = (OrderDataListBean) data;
            // Checked before each mView.get() so that a result arriving after the view has
            // detached is dropped instead of dispatched.
            if (isViewAttached()) {
                mView.get().onLoadOrderInfoSuccess(isPullToRefresh, orderDataListBean);
            }
        }

        // A String comes from both cancel and delete, so the view receives one shared callback and
        // has to tell the two apart itself.
        if (data instanceof String) {
            String content = (String) data;
            if (isViewAttached()) {
                mView.get().onCancelOrDeleteOrderSuccess(isPullToRefresh, content);
            }
        }

        if (data instanceof ConfirmReceivingBean) {
            ConfirmReceivingBean orderPayInfo = (ConfirmReceivingBean) data;
            if (isViewAttached()) {
                mView.get().onConfirmReceivingSuccess(isPullToRefresh, orderPayInfo);
            }
        }

        if (data instanceof PaySuccessOrderInfoBean) {
            PaySuccessOrderInfoBean paySuccessOrderInfo = (PaySuccessOrderInfoBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPaySuccessOrderInfoSuccess(isPullToRefresh, paySuccessOrderInfo);
            }
        }

        // ServiceBean comes only from onLoadService, the system config request.
        if(data instanceof ServiceBean){
            ServiceBean mOrderPayBean = (ServiceBean) data;
            if (isViewAttached()) {
                mView.get().loadServiceData(isPullToRefresh, mOrderPayBean);
            }
        }
    }

}
