/*
 * Starts the two logistics requests through LogisticalInterceptorImpl, passing itself as the
 * callback, and forwards results to the attached LogisticalView. Both methods overwrite
 * mSubscription, so it holds whichever request was started last. Successful results are told apart
 * only by runtime type: HomePagerBean means the top picture and LogisticalOrderListBean the order
 * list.
 */
package com.pelsaro.cyc.presenter.me.logistical.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.logistical.model.LogisticalInterceptorImpl;
import com.pelsaro.cyc.view.find.view.LogisticalView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

public class LogisticalPresenterImpl extends BasePresenter<LogisticalView, Object> implements LogisticalPresenter, RequestCallBack<Object> {
    private LogisticalInterceptorImpl mLogisticalInterceptorImpl;

    @Inject
    public LogisticalPresenterImpl(LogisticalInterceptorImpl mLogisticalInterceptorImpl) {
        this.mLogisticalInterceptorImpl = mLogisticalInterceptorImpl;
    }

    @Override
    public void onLogisticalOrderList(boolean showPDialog, final Map<String, Object> params) {
        mSubscription = mLogisticalInterceptorImpl.onLogisticalOrderList(showPDialog, params, this);
    }

    @Override
    public void onLogisticalTopPic(boolean showPDialog, Map<String, Object> params) {
        mSubscription = mLogisticalInterceptorImpl.onLogisticalTopPic(showPDialog, params, this);
    }

    /**
     * model层数据处理完成，返回的数据
     *
     * @param showPDialog
     * @param data
     */

    @Override
    public void onSuccess(boolean showPDialog, Object data) {
        // This is an else-if chain, so at most one view method runs for a result. Null or any
        // other type is ignored.
        if (data instanceof HomePagerBean) {
            HomePagerBean mDataResultBean = (HomePagerBean) data;
            if (isViewAttached()) {
                mView.get().onLogisticalTopPic(showPDialog, mDataResultBean);
            }
        }else if (data instanceof LogisticalOrderListBean) {
            LogisticalOrderListBean actionDetailBean = (LogisticalOrderListBean) data;
            if (isViewAttached()) {
                mView.get().onLogisticalOrderList(showPDialog, actionDetailBean);
            }
        }
    }

    /**
     * Runs the inherited error handling first. Then, only if a view is still attached, it calls
     * showErrorMsg with the same dialog flag.
     */
    @Override
    public void onError(String errorMsg, boolean showPDialog) {
        super.onError(errorMsg, showPDialog);
        if (isViewAttached()) {
            mView.get().showErrorMsg("", showPDialog);
        }
    }
}
