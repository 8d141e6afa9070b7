/*
 * Presenter that sends order-comment parameters through the injected interceptor and passes itself
 * as the callback, so the result comes back to onSuccess here. The response reaches
 * OrderCommentVew only when it is a String and a view is attached.
 */
package com.pelsaro.cyc.presenter.me.orderComment.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.orderComment.model.OrderCommentInterceptorImpl;
import com.pelsaro.cyc.view.me.view.OrderCommentVew;

import java.util.Map;

import javax.inject.Inject;

public class OrderCommentPresenterImpl extends BasePresenter<OrderCommentVew, Object> implements OrderCommentPresenter, RequestCallBack<Object> {

    private OrderCommentInterceptorImpl mOrderListInterceptor;

    @Inject
    public OrderCommentPresenterImpl(OrderCommentInterceptorImpl orderDetailInterceptor) {
        this.mOrderListInterceptor = orderDetailInterceptor;
    }

    @Override
    public void onLoadOrderComment(boolean isRefresh, Map<String, Object> parames) {
        // The returned subscription is stored in the inherited mSubscription, replacing any
        // earlier one.
        mSubscription = mOrderListInterceptor.onLoadOrderComment(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Any data that is not a String, null included, reaches no view method.
        if (data instanceof String) {
            String orderDataListBean = (String) data;
            if (isViewAttached()) {
                mView.get().onLoadOrderCommentSuccess(isRefresh, orderDataListBean);
            }
        }
    }
}
