/*
 * Presenter for ScanView's gift audit. It forwards a parameter map to ScanInterceptorImpl and
 * passes itself as the callback. The returned Subscription is kept in the inherited mSubscription
 * field, and a DataResultBean result goes to the view's onAuditGiftSuccess.
 */
package com.pelsaro.cyc.presenter.me.scan.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.scan.model.ScanInterceptorImpl;
import com.pelsaro.cyc.view.me.view.ScanView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class ScanPresenterImpl extends BasePresenter<ScanView, Object> implements RequestCallBack<Object> {
    private ScanInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public ScanPresenterImpl(ScanInterceptorImpl registerInterceptorImpl) {
        this.mRegisterInterceptorImpl = registerInterceptorImpl;
    }

    public void onAuditGiftData(boolean isLoadMore, Map<String, Object> parames) {
        // A new call replaces the stored Subscription, so only the latest request's handle is
        // kept.
        mSubscription = mRegisterInterceptorImpl.onAuditGiftData(isLoadMore, parames, this);
    }

    @Override
    public void onSuccess(boolean isLoadMore, Object data) {
        // Data that is not a DataResultBean, including null, is ignored.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            // A result arriving after the view detaches is dropped.
            if (isViewAttached()) {
                mView.get().onAuditGiftSuccess(isLoadMore, mDataResultBean);
            }
        }

    }

}
