/*
 * Presenter for the me screen that forwards each load to MeInterceptorImpl, passing itself as the
 * callback, and routes the results back to the attached MeView. Because all three requests share
 * one onSuccess(boolean, Object), results are told apart by runtime type, and MeMsgBean, String
 * and MyInforecordData each go to their own view method. The Subscription of the most recently
 * started request is kept in the inherited mSubscription.
 */
package com.pelsaro.cyc.presenter.me.me.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.me.model.MeInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.view.me.bean.MyInforecordData;
import com.pelsaro.cyc.view.me.view.MeView;

import java.util.Map;

import javax.inject.Inject;

public class MePresenterImpl extends BasePresenter<MeView, Object> implements MePresenter, RequestCallBack<Object> {

    private MeInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public MePresenterImpl(MeInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    @Override
    public void onLoadMeMsg(boolean pull, Map<String, Object> parames) {
        // Each load overwrites mSubscription, so the field holds only the most recently started
        // request.
        mSubscription = mMeAddressInterceptorImpl.onLoadMeMsg(pull, parames, this);
    }

    @Override
    public void onLoadChangeHeader(boolean pull, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadChangeHeader(pull,parames,this);

    }

    @Override
    public void onLoadOrderData(boolean pull, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadOrderData(pull,parames,this);
    }

    @Override
    public void onSuccess(boolean pull, Object data) {
        // The type checks are separate ifs, and a result matching none of the three types is
        // ignored.
        if (data instanceof MeMsgBean) {
            MeMsgBean mDefaultBean = (MeMsgBean) data;
            // Results that arrive after the view has detached are dropped rather than delivered.
            if (isViewAttached()) {
                mView.get().onLoadMeMsgData(pull, mDefaultBean);
            }
        }

        // The header update is the only request whose result is a String, so this branch handles
        // just that request.
        if (data instanceof String) {
            String mDefaultBean = (String) data;
            if (isViewAttached()) {
                mView.get().loadChangeHeader(pull, mDefaultBean);
            }
        }
        if (data instanceof MyInforecordData){
            MyInforecordData  myInforecordData= (MyInforecordData) data;
            if (isViewAttached()){
                // Only the data inside MyInforecordData is passed to the view, not the wrapper
                // itself.
                mView.get().loadOrderData(pull,myInforecordData.getData());
            }
        }

    }
}
