/*
 * Posts the activity-list query through the shared NetworkUtils singleton. It hands the parsed
 * ActivityListBean, or the error message, to the given callback together with the caller's
 * isPulRefresh flag.
 */
package com.pelsaro.cyc.presenter.find.activityList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ActivityListInterceptorImpl implements ActivityListInterceptor<Object> {

    @Inject
    public ActivityListInterceptorImpl() {
    }

    @Override
    public Subscription onLoadActivityList(final boolean isPulRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The flag and callback are final so the anonymous response callback can use them after
        // this method returns. onStart and onCompleted do nothing, so only success and error reach
        // the caller, and an error arrives as its message alone.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activity/getData.json",
                parames,
                new ResponseCallBack<ActivityListBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isPulRefresh);
                    }

                    @Override
                    public void onSuccess(ActivityListBean response) {
                        callBack.onSuccess(isPulRefresh, response);
                    }
                });
    }
}
