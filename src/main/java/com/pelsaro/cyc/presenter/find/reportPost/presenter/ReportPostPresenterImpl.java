/*
 * Presenter for the report action: it forwards the request to ReportPostInterceptorImpl with
 * itself as the callback, then hands a String result to the attached ReportPostView.
 */
package com.pelsaro.cyc.presenter.find.reportPost.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.reportPost.model.ReportPostInterceptorImpl;
import com.pelsaro.cyc.view.find.view.ReportPostView;

import java.util.Map;

import javax.inject.Inject;

public class ReportPostPresenterImpl extends BasePresenter<ReportPostView, Object> implements ReportPostPresenter, RequestCallBack<Object> {

    private ReportPostInterceptorImpl mInterceptorImpl;

    @Inject
    public ReportPostPresenterImpl(ReportPostInterceptorImpl mScoreInterceptorImpl) {
        this.mInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadReportPost(boolean isPullToRefresh,Map<String, Object> parames) {
        // The returned subscription is stored in the inherited mSubscription field, replacing
        // whatever value it held before.
        mSubscription = mInterceptorImpl.onLoadReportPost(isPullToRefresh,parames, this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        // Results that are not a String are dropped, and nothing is delivered if the view has
        // detached by the time the response arrives.
        if(data instanceof String){
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onReportPost(isPullToRefresh,mHomePagerBean);
            }
        }
    }
}
