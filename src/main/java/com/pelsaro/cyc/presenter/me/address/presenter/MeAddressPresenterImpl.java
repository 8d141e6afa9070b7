/*
 * Connects the address screen to MeAddressInterceptorImpl and receives the results of both
 * requests through its own RequestCallBack methods. Each call stores the returned Subscription in
 * the inherited mSubscription, so a newer request replaces the reference held for an older one.
 */
package com.pelsaro.cyc.presenter.me.address.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.address.model.MeAddressInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.view.MeAddressView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MeAddressPresenterImpl extends BasePresenter<MeAddressView, Object> implements MeAddressPresenter, RequestCallBack<Object> {

    private MeAddressInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public MeAddressPresenterImpl(MeAddressInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    @Override
    public void onLoadMeAddressList(boolean isPull, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadMeAddressList(isPull, parames, this);
    }

    @Override
    public void onLoadMeAddressDefalt(boolean isPull, HashMap<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadMeAddressDefalt(isPull, parames, this);
    }

    @Override
    public void onSuccess(boolean isPull, Object data) {
        // Routing is by runtime type. A MeAddressListBean goes to loadMeAddressData, and a String
        // from the set-default call goes to loadMeAddressDefault, each only while the view is
        // attached. Any other type is ignored, and the two checks can run separately because no
        // value is both types.
        if (data instanceof MeAddressListBean) {
            MeAddressListBean mDefaultAddressBean = (MeAddressListBean) data;
            if (isViewAttached()) {
                mView.get().loadMeAddressData(isPull, mDefaultAddressBean);
            }
        }

        if (data instanceof String) {
            String mDefaultAddressBean = (String) data;
            if (isViewAttached()) {
                mView.get().loadMeAddressDefault(isPull, mDefaultAddressBean);
            }
        }
    }
}
