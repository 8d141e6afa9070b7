/*
 * Connects a ReportPostView to SupplyDemandPostInterceptorImpl and registers itself as the request
 * callback. Each load call stores its request's Subscription in the inherited mSubscription. When
 * a String response comes back, it is passed to the view's onReportPost, but only while the view
 * is attached.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.supplyDemandPost.model.SupplyDemandPostInterceptorImpl;
import com.pelsaro.cyc.view.find.view.ReportPostView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SupplyDemandPostPresenterImpl extends BasePresenter<ReportPostView, Object> implements RequestCallBack<Object>, SupplyDemandPostPresenter {

    private SupplyDemandPostInterceptorImpl mInterceptorImpl;

    @Inject
    public SupplyDemandPostPresenterImpl(SupplyDemandPostInterceptorImpl mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    @Override
    public void onLoadSupplyDemandPost(boolean more,Map<String, Object> parames) {

        // This overwrites any earlier subscription, so only the most recent request's Subscription
        // is kept.
        mSubscription = mInterceptorImpl.onLoadSupplyDemandPost(more,parames, this);

    }

    @Override
    public void onLoadSupplyDemandChange(boolean more,HashMap<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadSupplyDemandChange(more,parames, this);
    }




    @Override
    public void onSuccess(boolean more,Object data) {
        // Both requests deliver a String through the string POST. Non-String data, and a null
        // response, fail this check and are dropped without any notice.
        if (data instanceof String){
            String mHomePagerBean = (String) data;
            // If the view has detached while the request was in flight, the result is discarded
            // instead of being sent to it.
            if (isViewAttached()) {
                mView.get().onReportPost(more,mHomePagerBean);
            }
        }

    }
}
