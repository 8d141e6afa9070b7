/*
 * Connects the activity-detail view to its interceptor. Each load method starts a request with
 * this presenter as the callback and stores the returned subscription in the inherited
 * mSubscription field. One callback serves all three requests, so onSuccess routes results by
 * runtime type: ActivityDetailBean goes to the detail handler, String to the sign handler, and
 * ActitvityUserSignBean to the member-list handler. Results reach the view only while one is
 * attached.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.activityDetail.model.ActivityDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;
import com.pelsaro.cyc.view.find.view.ActivityDetailView;

import java.util.Map;

import javax.inject.Inject;

public class ActivityDetailPresenterImpl extends BasePresenter<ActivityDetailView,Object> implements ActivityDetailPresenter,RequestCallBack<Object>{

    private ActivityDetailInterceptorImpl mActivityDetailInterceptorImpl;

    @Inject
    public ActivityDetailPresenterImpl(ActivityDetailInterceptorImpl mActivityDetailInterceptorImpl) {
        this.mActivityDetailInterceptorImpl = mActivityDetailInterceptorImpl;
    }

    @Override
    public void onLoadActivityDetail(boolean isPulRefresh, Map<String, Object> parames) {
        // Each load overwrites mSubscription, so when requests overlap the field holds only the
        // one started most recently.
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivityDetail(isPulRefresh,parames,this);
    }

    @Override
    public void onLoadActivitySign(boolean isPulRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivitySign(isPulRefresh,parames,this);
    }

    @Override
    public void onLoadActivitySignMsg(boolean isPulRefresh, Map<String, Object> parames) {
        mSubscription = mActivityDetailInterceptorImpl.onLoadActivitySignMsg(isPulRefresh,parames,this);
    }

    @Override
    public void onSuccess(boolean isPulRefresh, Object data) {

        // The three type checks are independent ifs; a result of any other type matches none of
        // them and is silently dropped.
        if(data instanceof ActivityDetailBean){
            ActivityDetailBean mHomePagerBean = (ActivityDetailBean)data;
            // Checking first ensures mView.get() is only used while a view is attached, so a
            // response that arrives late is discarded instead of delivered.
            if (isViewAttached()){
                mView.get().onLoadActivityDetailSuccess(isPulRefresh, mHomePagerBean);
            }
        }

        if(data instanceof String){
            String mHomePagerBean = (String)data;
            if (isViewAttached()){
                mView.get().onLoadActivitySignSuccess(isPulRefresh, mHomePagerBean);
            }
        }
        if(data instanceof ActitvityUserSignBean){
            ActitvityUserSignBean mHomePagerBean = (ActitvityUserSignBean)data;
            if (isViewAttached()){
                mView.get().onLoadActivitySignMsgSuccess(isPulRefresh, mHomePagerBean);
            }
        }
    }

}
