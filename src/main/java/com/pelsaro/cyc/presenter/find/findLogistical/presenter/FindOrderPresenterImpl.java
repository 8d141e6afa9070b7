/*
 * Connects the logistics order view to FindOrderInterceptorImpl. Each page call starts a request
 * with this presenter as the callback and stores the returned Subscription in mSubscription,
 * inherited from BasePresenter. Results come back through onSuccess, which picks the view method
 * by the runtime type of the data. Errors come back through onError, which first delegates to
 * BasePresenter and then shows the message. Every view call is guarded by isViewAttached, so a
 * response arriving while no view is attached changes nothing on screen.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.findLogistical.model.FindOrderInterceptorImpl;
import com.pelsaro.cyc.view.find.view.FindOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

public class FindOrderPresenterImpl extends BasePresenter<FindOrderMainView, Object> implements FindOrderPresenter, RequestCallBack<Object>  {
    private FindOrderInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public FindOrderPresenterImpl(FindOrderInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }
    @Override
    public void onPage1Success(boolean isRefresh, Map<String, Object> parames) {

        mSubscription = mMeAddressInterceptorImpl.onPage1Success(isRefresh, parames, this);
    }

    @Override
    public void onPage2Success(boolean isRefresh, Map<String, Object> parames) {

        // Each call overwrites mSubscription, so only the most recent request stays referenced
        // here.
        mSubscription = mMeAddressInterceptorImpl.onPage2Success(isRefresh, parames, this);
    }

    @Override
    public void onPage3Success(boolean isRefresh, Map<String, Object> parames) {

        mSubscription = mMeAddressInterceptorImpl.onPage3Success(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // A LogisticalOrderListBean from the publish-data endpoint goes to onLoadPage2Sunccess,
        // and a LogisticalMyGrabListBean from the compete-log endpoint goes to
        // onLoadPage3Sunccess. Any other object, including null, matches neither branch and is
        // ignored.
        if(data instanceof LogisticalOrderListBean){

            LogisticalOrderListBean logisticalOrderListBean = (LogisticalOrderListBean)data;
            if(isViewAttached()) {
                mView.get().onLoadPage2Sunccess(isRefresh,logisticalOrderListBean);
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
