/*
 * Links the activity-list view to ActivityListInterceptorImpl. onLoadActivityList starts the
 * request with this presenter as its callback and keeps the returned subscription in the inherited
 * mSubscription field. onSuccess forwards an ActivityListBean to the view only while one is
 * attached; a result of any other type is ignored.
 */
package com.pelsaro.cyc.presenter.find.activityList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.activityList.model.ActivityListInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;
import com.pelsaro.cyc.view.find.view.ActivityListView;

import java.util.Map;

import javax.inject.Inject;

public class ActivityListPresenterImpl extends BasePresenter<ActivityListView,Object> implements ActivityListPresenter,RequestCallBack<Object>{

    private ActivityListInterceptorImpl mActivityListInterceptorImpl;

    @Inject
    public ActivityListPresenterImpl(ActivityListInterceptorImpl mActivityListInterceptorImpl) {
        this.mActivityListInterceptorImpl = mActivityListInterceptorImpl;
    }

    @Override
    public void onLoadActivityList(boolean isPulRefresh, Map<String, Object> parames) {
        // Each call replaces the stored subscription, leaving only the latest request in
        // mSubscription.
        mSubscription = mActivityListInterceptorImpl.onLoadActivityList(isPulRefresh,parames,this);
    }

    @Override
    public void onSuccess(boolean isPulRefresh, Object data) {

        if(data instanceof ActivityListBean){
            ActivityListBean mHomePagerBean = (ActivityListBean)data;
            // Delivery is skipped when no view is attached, so mView.get() is only used while a
            // view is present.
            if (isViewAttached()){
                mView.get().onLoadActivityListSuccess(isPulRefresh, mHomePagerBean);
            }
        }
    }

}
