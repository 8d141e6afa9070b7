/*
 * Presenter that sends address create, update and delete calls to the injected interceptor, with
 * itself as the callback. It stores each returned subscription in the inherited mSubscription
 * field and passes a successful String response to the view.
 */
package com.pelsaro.cyc.presenter.me.createAddress.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.createAddress.model.MeCreateAddressInterceptorImpl;
import com.pelsaro.cyc.view.me.view.MeAddressCreateView;

import java.util.Map;

import javax.inject.Inject;

public class MeCreateAddressPresenterImpl extends
        BasePresenter<MeAddressCreateView, Object>
        implements
        MeCreateAddressPresenter, RequestCallBack<Object> {

    private MeCreateAddressInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public MeCreateAddressPresenterImpl(MeCreateAddressInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    @Override
    public void onLoadMeCreateAddress(boolean pullToRefresh, Map<String, Object> parames, int type) {
        // type is passed straight through; the interceptor treats 0 as add and any other value as
        // update.
        mSubscription = mMeAddressInterceptorImpl.onLoadCreateMeAddress(pullToRefresh, parames, this, type);
    }

    @Override
    public void onLoadMeDeleteAddress(boolean pullToRefresh, Map<String, Object> parames) {
        // Starting a delete while another request is pending replaces the stored subscription.
        mSubscription = mMeAddressInterceptorImpl.onLoadMeDeleteAddress(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Successes from add, update and delete all arrive here as a String and go to
        // loadMeCreateAddressData; a non-String or null result is ignored.
        if (data instanceof String) {
            String mDefaultAddressBean = (String) data;
            // The view is called only when isViewAttached returns true.
            if (isViewAttached()) {
                mView.get().loadMeCreateAddressData(pullToRefresh, mDefaultAddressBean);
            }
        }
    }
}
