/*
 * Links GetGiftDetailView to GetGiftDetailInterceptorImpl. onGetGiftDetailData starts the request
 * and stores its Subscription, passing this presenter in as the callback. onSuccess forwards a
 * GiftDetailBean to the view when the view is still attached.
 */
package com.pelsaro.cyc.presenter.me.getGiftDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.getGiftDetail.model.GetGiftDetailInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.GiftDetailBean;
import com.pelsaro.cyc.view.me.view.GetGiftDetailView;

import java.util.Map;

import javax.inject.Inject;

public class GetGiftDetailPresenterImpl extends BasePresenter<GetGiftDetailView, Object> implements RequestCallBack<Object> {

    private GetGiftDetailInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public GetGiftDetailPresenterImpl(GetGiftDetailInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    public void onGetGiftDetailData(final boolean pullToRefresh, Map<String, Object> parames) {
        // Any Subscription stored earlier in mSubscription is replaced by this one.
        mSubscription = mRegisterInterceptorImpl.onGetGiftDetailData(pullToRefresh, parames, this);
    }


    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Null or any type other than GiftDetailBean fails this test, so nothing reaches the view.
        if(data instanceof  GiftDetailBean){
            GiftDetailBean mDataResultBean = (GiftDetailBean) data;
            // If the view detached while the request ran, the result is discarded.
            if (isViewAttached()) {
                mView.get().onAGetGiftDetailSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
