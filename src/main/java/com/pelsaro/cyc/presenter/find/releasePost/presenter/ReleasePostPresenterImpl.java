/*
 * Presenter that sends a release-post request through the injected interceptor and receives the
 * reply as its own callback. A String response goes to the attached ReportPostView through
 * onReportPost.
 */
package com.pelsaro.cyc.presenter.find.releasePost.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.releasePost.model.ReleasePostInterceptorImpl;
import com.pelsaro.cyc.view.find.view.ReportPostView;

import java.util.Map;

import javax.inject.Inject;

public class ReleasePostPresenterImpl extends BasePresenter<ReportPostView, Object> implements
        ReleasePostPresenter, RequestCallBack<Object> {

    private ReleasePostInterceptorImpl mInterceptorImpl;

    @Inject
    public ReleasePostPresenterImpl(ReleasePostInterceptorImpl mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    @Override
    public void onLoadReleasePost(boolean isPullToRefresh, Map<String, Object> parames) {

        // Passing this as the callback routes the reply to onSuccess. The subscription is kept in
        // the inherited mSubscription field, replacing any earlier one.
        mSubscription = mInterceptorImpl.onLoadReleasePost(isPullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        // Non-String payloads are ignored, and nothing reaches the view while isViewAttached() is
        // false.
        if (data instanceof String) {
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onReportPost(isPullToRefresh, mHomePagerBean);
            }
        }
    }
}
