/*
 * Posts the activity-list request through the NetworkUtils singleton and turns its outcome into
 * RequestCallBack calls, passing the caller's pull flag back unchanged. The anonymous callback is
 * typed ActivityListBean, so a successful reply reaches the caller in that type. A failure
 * forwards only the exception's message, and onStart and onCompleted do nothing.
 */
package com.pelsaro.cyc.presenter.me.meActivity.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ActivityMeInterceptorImpl implements ActivityMeInterceptor<Object>{


    @Inject
    public ActivityMeInterceptorImpl() {
    }


    @Override
    public Subscription onLoadActivityList(boolean pull, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activity/getMyData.json", parames,
                new ResponseCallBack<ActivityListBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, so the callback can receive a null error
                        // text along with the pull flag.
                        callBack.onError(e.getMessage(), pull);
                    }

                    @Override
                    public void onSuccess(ActivityListBean response) {
                        callBack.onSuccess(pull, response);
                    }
                });
    }
}
