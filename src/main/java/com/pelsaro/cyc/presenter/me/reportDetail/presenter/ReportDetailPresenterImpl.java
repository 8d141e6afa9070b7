/*
 * Presenter that starts a report-detail load through ReportDetailInterceptorImpl and passes itself
 * as the RequestCallBack, so the result comes back to its own onSuccess. A ReportDetailBean is
 * then handed to the attached ReportDetailView.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.reportDetail.model.ReportDetailInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;
import com.pelsaro.cyc.view.me.view.ReportDetailView;

import java.util.Map;

import javax.inject.Inject;

public class ReportDetailPresenterImpl extends BasePresenter<ReportDetailView, Object> implements ReportDetailPresenter, RequestCallBack<Object> {
    private ReportDetailInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public ReportDetailPresenterImpl(ReportDetailInterceptorImpl ReportDetailInterceptorImpl) {
        this.mScoreInterceptorImpl = ReportDetailInterceptorImpl;
    }

    @Override
    public void onLoadReportDetail(boolean isLoadMore, Map<String, Object> parames) {
        // Each call overwrites the inherited mSubscription, so only the handle of the most recent
        // request is kept.
        mSubscription = mScoreInterceptorImpl.onLoadReportDetail(isLoadMore, parames, this);
    }

    @Override
    public void onSuccess(boolean isLoadMore, Object data) {

        // Data of any other type, and null, fails this check and is dropped without telling the
        // view.
        if (data instanceof ReportDetailBean) {
            ReportDetailBean mHomePagerBean = (ReportDetailBean) data;
            // If the view has detached before the response arrives, the result is discarded.
            if (isViewAttached()) {
                mView.get().loadReportDetailDetail(isLoadMore, mHomePagerBean);
            }
        }

    }
}
