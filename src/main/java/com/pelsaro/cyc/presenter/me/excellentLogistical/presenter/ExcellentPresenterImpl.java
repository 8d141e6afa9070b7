/*
 * Connects the logistics view to the interceptor. Each load method starts a request with this
 * presenter as the callback. The callback then picks the view method from the runtime type of the
 * result. The view reference, isViewAttached and mSubscription come from BasePresenter.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.excellentLogistical.model.ExcellentInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;
import com.pelsaro.cyc.view.find.view.LogisticalExcellentView;

import java.util.Map;

import javax.inject.Inject;

public class ExcellentPresenterImpl extends BasePresenter<LogisticalExcellentView, Object> implements ExcellentPresenter, RequestCallBack<Object> {
    private ExcellentInterceptorImpl mLogisticalInterceptorImpl;

    @Inject
    public ExcellentPresenterImpl(ExcellentInterceptorImpl mLogisticalInterceptorImpl) {
        this.mLogisticalInterceptorImpl = mLogisticalInterceptorImpl;
    }

    @Override
    public void onExcellentList(boolean pullToRefresh, Map<String, Object> parames) {
        // This overwrites mSubscription, so only the most recent request's handle is kept here,
        // whichever of the two loads started it.
        mSubscription = mLogisticalInterceptorImpl.onExcellentList(pullToRefresh, parames, this);
    }

    @Override
    public void onExcellentDetail(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mLogisticalInterceptorImpl.onExcellentDetail(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // An ExcellentLogisticalBean goes to the view's list method and a DataBean to its detail
        // method; null or any other type is ignored. No view call is made unless a view is
        // attached.
        if (data instanceof ExcellentLogisticalBean) {
            ExcellentLogisticalBean mDataResultBean = (ExcellentLogisticalBean) data;
            if (isViewAttached()) {
                mView.get().onExcellentList(pullToRefresh, mDataResultBean);
            }
        } else if (data instanceof ExcellentLogisticalBean.DataBean) {
            ExcellentLogisticalBean.DataBean mdata = (ExcellentLogisticalBean.DataBean) data;
            if (isViewAttached()) {
                mView.get().onExcellentDetail(pullToRefresh, mdata);
            }
        }
    }
    @Override
    public void onError(String errorMsg, boolean pullToRefresh) {
        // The base handling runs first; then an attached view is told to show its error state with
        // an empty message instead of errorMsg, plus the refresh flag.
        super.onError(errorMsg, pullToRefresh);
        if (isViewAttached()) {
            mView.get().showErrorMsg("", pullToRefresh);
        }
    }
}
