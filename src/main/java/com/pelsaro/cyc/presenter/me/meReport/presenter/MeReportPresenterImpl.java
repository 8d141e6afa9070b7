/*
 * Links a report-list view to MeReportInterceptorImpl. Loading forwards the flag and parameters
 * with this object as the callback and stores the returned subscription in the inherited
 * mSubscription. A ReportListBean result is then forwarded to the attached view.
 */
package com.pelsaro.cyc.presenter.me.meReport.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meReport.model.MeReportInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.ReportListBean;
import com.pelsaro.cyc.view.me.view.ReportListView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter实现类
 */
public class MeReportPresenterImpl extends BasePresenter<ReportListView, Object> implements MeReportPresenter, RequestCallBack<Object> {

    private MeReportInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public MeReportPresenterImpl(MeReportInterceptorImpl homeInterceptorImpl) {
        this.mScoreInterceptorImpl = homeInterceptorImpl;
    }

    @Override
    public void onLoadMeReport(boolean isBind, Map<String, Object> parames) {
        // A later call replaces the stored subscription, so only the newest request is referenced.
        mSubscription = mScoreInterceptorImpl.onLoadMeReport(isBind,parames,this);
    }

    @Override
    public void onSuccess(boolean isBind, Object t) {
        // Non-matching or null results, and results arriving with no view attached, are ignored.
        if(t instanceof ReportListBean){
            ReportListBean mHomePagerBean = (ReportListBean) t;
            if (isViewAttached()) {
                mView.get().loadReportListData(isBind,mHomePagerBean);
            }
        }
    }


}
