/*
 * Connects the order view to GetOrderInterceptorImpl. Each page call starts a request with this
 * presenter as the callback and keeps the returned Subscription in the inherited mSubscription.
 * onSuccess routes the result to a view method chosen by its runtime type. onError delegates to
 * BasePresenter first and then shows the message. Each view call is guarded by isViewAttached, so
 * results arriving while no view is attached change nothing.
 */
package com.pelsaro.cyc.presenter.find.getorder.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.getorder.model.GetOrderInterceptorImpl;
import com.pelsaro.cyc.view.find.view.GetOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

public class GetOrderPresenterImpl extends BasePresenter<GetOrderMainView, Object> implements GetOrderPresenter, RequestCallBack<Object>  {
    private GetOrderInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public GetOrderPresenterImpl(GetOrderInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }
    @Override
    public void onPage1Success(boolean isRefresh, Map<String, Object> parames) {

        // Each call overwrites mSubscription, so only the latest request stays referenced here.
        mSubscription = mMeAddressInterceptorImpl.onPage1Success(isRefresh, parames, this);
    }

    @Override
    public void onPage3Success(boolean isRefresh, Map<String, Object> parames) {

        mSubscription = mMeAddressInterceptorImpl.onPage3Success(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // A LogisticalOrderListBean goes to onLoadPage1Sunccess and a LogisticalMyGrabListBean to
        // onLoadPage3Sunccess. Null or any other type matches neither branch and is ignored.
        if(data instanceof LogisticalOrderListBean){

            LogisticalOrderListBean logisticalOrderListBean = (LogisticalOrderListBean)data;
            if(isViewAttached()) {
                mView.get().onLoadPage1Sunccess(isRefresh,logisticalOrderListBean);
            }
        }else if(data instanceof LogisticalMyGrabListBean){

            LogisticalMyGrabListBean logisticalMyGrabListBean = (LogisticalMyGrabListBean)data;
            if(isViewAttached()) {
                mView.get().onLoadPage3Sunccess(isRefresh,logisticalMyGrabListBean);
            }
        }

    }

    @Override
    public void onError(String errorMsg, boolean isRefresh) {
        // BasePresenter's handling runs before the view is told.
        super.onError(errorMsg, isRefresh);
        if(isViewAttached()) {
            mView.get().showErrorMsg(errorMsg,isRefresh);
        }
    }

}
