/*
 * Presenter for the confirm-order screen, acting both as the entry point for its requests and as
 * the callback that receives their results. Each load method hands its arguments to the injected
 * interceptor, passing itself as the RequestCallBack, and keeps the returned Subscription in the
 * inherited mSubscription field. When a result arrives, onSuccess picks the view method by the
 * runtime type of the data. It forwards only while a view is attached.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.confirmOrder.model.ConfirmOrderInterceptorImpl;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.bean.DefaultAddressBean;
import com.pelsaro.cyc.view.shop.view.ConfirmOrderView;

import java.util.Map;

import javax.inject.Inject;

public class ConfirmOrderPresenterImpl extends BasePresenter<ConfirmOrderView, Object> implements ConfirmOrderPresenter, RequestCallBack<Object> {

    /**
     * Supplied once through the injected constructor and used by all three load methods.
     */
    private ConfirmOrderInterceptorImpl mConfirmOrderInterceptorImpl;

    @Inject
    public ConfirmOrderPresenterImpl(ConfirmOrderInterceptorImpl mInteceptorImpl) {
        mConfirmOrderInterceptorImpl = mInteceptorImpl;
    }

    @Override
    public void onLoadDefaultAddress(boolean isRefresh, Map<String, Object> parames) {
        // Plain assignment, so a later load replaces the Subscription stored by an earlier one
        // that has not yet finished.
        mSubscription = mConfirmOrderInterceptorImpl.onLoadDefaultAddress(isRefresh, parames, this);
    }

    @Override
    public void onLoadConfirmOrderList(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mConfirmOrderInterceptorImpl.onLoadConfirmOrderList(isRefresh, parames, this);
    }

    @Override
    public void onLoadCreateOrder(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mConfirmOrderInterceptorImpl.onLoadCreateOrder(isRefresh, parames, this);
    }

    /**
     * Branches on the runtime type of the result rather than on which request was made. This works
     * only while each request yields its own type: an address bean, a list bean, or a String for
     * order creation. A null or any other type matches no branch and is dropped silently.
     */
    @Override
    public void onSuccess(boolean isRefresh, Object data) {

        if (data instanceof DefaultAddressBean) {
            DefaultAddressBean mDefaultAddressBean = (DefaultAddressBean) data;
            if (isViewAttached()){
                mView.get().loadDefaultAddress(isRefresh, mDefaultAddressBean);
            }
        }

        if (data instanceof ConfirmOrderListBean) {
            ConfirmOrderListBean mConfirmOrderListBean = (ConfirmOrderListBean) data;
            if (isViewAttached()){
                mView.get().loadConfirmOrderList(isRefresh, mConfirmOrderListBean);
            }
        }

        // A String result is taken to be the reply to order creation, so any other request that
        // delivers a String would also reach loadOrderCreate.
        if (data instanceof String) {
            String mConfirmOrderListBean = (String) data;
            if (isViewAttached()){
                mView.get().loadOrderCreate(isRefresh, mConfirmOrderListBean);
            }
        }


    }

}
