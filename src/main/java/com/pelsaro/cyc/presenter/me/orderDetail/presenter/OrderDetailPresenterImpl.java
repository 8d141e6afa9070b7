/*
 * Presenter for the order-detail screen that forwards each of four load calls to the injected
 * interceptor, passing itself as the callback. All four replies come back through the single
 * onSuccess. It picks the matching OrderDetailVew method by the bean's runtime type and calls it
 * only while a view is attached.
 */
package com.pelsaro.cyc.presenter.me.orderDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.orderDetail.model.OrderDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.OrderDetailBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;
import com.pelsaro.cyc.view.me.view.OrderDetailVew;

import java.util.Map;

import javax.inject.Inject;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailVew, Object> implements OrderDetailPresenter, RequestCallBack<Object> {

    private OrderDetailInterceptorImpl mOrderDetailInterceptorImpl;

    @Inject
    public OrderDetailPresenterImpl(OrderDetailInterceptorImpl orderDetailInterceptorImpl) {
        this.mOrderDetailInterceptorImpl = orderDetailInterceptorImpl;
    }

    @Override
    public void onLoadOrderDetail(boolean isReresh,Map<String, Object> parames) {
        // Each load stores its Subscription in the inherited mSubscription, so starting a second
        // load replaces the reference to the first.
        mSubscription = mOrderDetailInterceptorImpl.onLoadOrderDetail(isReresh,parames, this);
    }

    @Override
    public void onLoadMePrepaymentDetail(boolean isReresh,Map<String, Object> parames) {
        mSubscription = mOrderDetailInterceptorImpl.onLoadMePrepaymentDetail(isReresh,parames, this);
    }

    @Override
    public void onLoadService(boolean isReresh,Map<String, Object> parames) {
        mSubscription = mOrderDetailInterceptorImpl.onLoadService(isReresh,parames, this);
    }

    @Override
    public void onLoadPaySuccessOrderInfo(boolean isReresh,Map<String, Object> parames) {
        mSubscription = mOrderDetailInterceptorImpl.onLoadPaySuccessOrderInfo(isReresh,parames, this);
    }

    /**
     * The four instanceof checks are separate ifs, not else-ifs; data of any other type, null
     * included, reaches no view method. For example, a ServiceBean from onLoadService fails the
     * first three checks and goes to loadServiceData.
     */
    @Override
    public void onSuccess(boolean isReresh, Object data) {
        if (data instanceof OrderDetailBean) {
            OrderDetailBean mDataResultBean = (OrderDetailBean) data;
            // Each branch checks isViewAttached() on its own, so the view call runs only when that
            // returns true at the moment the reply arrives.
            if (isViewAttached()) {
                mView.get().onLoadOrderDetailSuccess(isReresh,mDataResultBean);
            }
        }
        if (data instanceof PrepaymentDetailBean) {
            PrepaymentDetailBean mHomePagerBean = (PrepaymentDetailBean) data;
            if (isViewAttached()) {
                mView.get().loadMePrepaymentData(isReresh, mHomePagerBean);
            }
        }
        if (data instanceof PaySuccessOrderInfoBean) {
            PaySuccessOrderInfoBean paySuccessOrderInfo = (PaySuccessOrderInfoBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPaySuccessOrderInfoSuccess(isReresh,paySuccessOrderInfo);
            }
        }
        if (data instanceof ServiceBean) {
            ServiceBean mOrderPayBean = (ServiceBean) data;
            if (isViewAttached()) {
                mView.get().loadServiceData(isReresh, mOrderPayBean);

            }
        }

    }
}
