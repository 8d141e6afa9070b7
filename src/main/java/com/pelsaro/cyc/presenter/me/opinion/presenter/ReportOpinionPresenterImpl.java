/*
 * Presenter that forwards a report-opinion request to ReportOpinionInterceptorImpl, passing itself
 * as the RequestCallBack, and keeps the returned subscription in the inherited mSubscription
 * field. When the callback reports success, the result is passed on only if it is a String and
 * only while a ReportPostView is still attached.
 */
package com.pelsaro.cyc.presenter.me.opinion.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.opinion.model.ReportOpinionInterceptorImpl;
import com.pelsaro.cyc.view.find.view.ReportPostView;

import java.util.Map;

import javax.inject.Inject;

public class ReportOpinionPresenterImpl extends BasePresenter<ReportPostView, Object> implements ReportOpinionPresenter,
        RequestCallBack<Object> {

    private ReportOpinionInterceptorImpl mInterceptorImpl;

    @Inject
    public ReportOpinionPresenterImpl(ReportOpinionInterceptorImpl mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    @Override
    public void onLoadReportOpinion(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadReportOpinion(isPullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        // Any non-String result, including null, is ignored, so the view receives no callback for
        // it.
        if (data instanceof String) {
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onReportPost(isPullToRefresh, mHomePagerBean);
            }
        }
    }
}
