/*
 * Connects the payment upload view to PayHistoryInterceptorImpl and acts as the request callback
 * itself. A load call forwards the type and parameters to the interceptor, keeps the returned
 * subscription in the inherited mSubscription field, and later passes a String response on to the
 * attached view.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.payHistoryUpload.model.PayHistoryInterceptorImpl;
import com.pelsaro.cyc.view.me.view.PayHistoryUploadView;

import java.util.Map;

import javax.inject.Inject;

public class PayHistoryPresenterImpl extends BasePresenter<PayHistoryUploadView,Object> implements PayHistoryPresenter, RequestCallBack<Object> {

    private PayHistoryInterceptorImpl mPayHistoryInterceptorImpl;

    @Inject
    public PayHistoryPresenterImpl(PayHistoryInterceptorImpl mPayHistoryInterceptorImpl){
        this.mPayHistoryInterceptorImpl = mPayHistoryInterceptorImpl;
    }
    @Override
    public void onLoadPayHistoryUpload(boolean isRefresh, Map<String, Object> pramas, int type) {
        // The type is forwarded untouched; the interceptor uses it to choose the upload path. A
        // new call replaces the stored subscription.
        mSubscription = mPayHistoryInterceptorImpl.onLoadPayHistoryUpload(isRefresh, pramas, this, type);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // Only String results are forwarded, which matches what the interceptor delivers. Any
        // other type is ignored.
        if (data instanceof String) {
            String mDefaultAddressBean = (String) data;
            // If the view has been detached, the response is silently dropped.
            if (isViewAttached()) {
                mView.get().loadPayHistoryUpload(isRefresh, mDefaultAddressBean);
            }
        }
    }
}
