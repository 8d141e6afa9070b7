/*
 * Connects GetGiftView to GetGiftInterceptorImpl. onGetGiftListData starts the request with this
 * presenter as the callback. When the reply arrives, onSuccess passes a GiftListBean on to the
 * view, but only if one is still attached.
 */
package com.pelsaro.cyc.presenter.me.getGift.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.getGift.model.GetGiftInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.GiftListBean;
import com.pelsaro.cyc.view.me.view.GetGiftView;

import java.util.Map;

import javax.inject.Inject;

public class GetGiftPresenterImpl extends BasePresenter<GetGiftView, Object> implements RequestCallBack<Object> {

    private GetGiftInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public GetGiftPresenterImpl(GetGiftInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    public void onGetGiftListData(final boolean pullToRefresh, Map<String, Object> parames) {
        // Overwrites mSubscription with the newest request, so only the latest Subscription is
        // held by the presenter.
        mSubscription = mRegisterInterceptorImpl.onGetGiftListData(pullToRefresh, parames, this);
    }


    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // A result of any other type, or null, fails this check and is dropped without reaching
        // the view.
        if(data instanceof  GiftListBean){
            GiftListBean mDataResultBean = (GiftListBean) data;
            // Delivery is skipped when no view is attached at the moment the response arrives.
            if (isViewAttached()) {
                mView.get().onAGetGiftListSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
