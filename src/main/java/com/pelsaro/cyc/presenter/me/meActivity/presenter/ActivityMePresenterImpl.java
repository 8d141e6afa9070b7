/*
 * Presenter that starts the activity-list load through ActivityMeInterceptorImpl, acting as its
 * own callback, and hands successful results to the attached ActivityListView. The Subscription of
 * the latest request is kept in the inherited mSubscription.
 */
package com.pelsaro.cyc.presenter.me.meActivity.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meActivity.model.ActivityMeInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;
import com.pelsaro.cyc.view.find.view.ActivityListView;

import java.util.Map;

import javax.inject.Inject;

public class ActivityMePresenterImpl extends BasePresenter<ActivityListView,Object>implements ActivityMePresenter, RequestCallBack<Object> {

    private ActivityMeInterceptorImpl mActivityListInterceptorImpl;

    @Inject
    public ActivityMePresenterImpl(ActivityMeInterceptorImpl mActivityListInterceptorImpl) {
        this.mActivityListInterceptorImpl=mActivityListInterceptorImpl;
    }


    @Override
    public void onLoadActivityList(boolean pull, Map<String, Object> parames) {
        // Starting another load overwrites mSubscription, so the field holds only the newest
        // request.
        mSubscription= mActivityListInterceptorImpl.onLoadActivityList(pull,parames,this);

    }

    @Override
    public void onSuccess(boolean pull, Object data) {
        // A result that is not an ActivityListBean is ignored, and nothing is delivered once the
        // view has detached.
        if (data instanceof ActivityListBean) {
            ActivityListBean mHomePagerBean= (ActivityListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadActivityListSuccess(pull, mHomePagerBean);
            }
        }
    }
}
