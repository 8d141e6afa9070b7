/*
 * Sends the activity-detail requests through the shared NetworkUtils singleton and passes each
 * outcome to a RequestCallBack. Each method posts the caller's parameter map to its own endpoint
 * and lets NetworkUtils turn the reply into a typed result. It then returns the isPulRefresh flag
 * it was given along with either that result or the error message. The detail and member-list
 * calls use executePostAll with a bean type, while the sign call uses executePostString and hands
 * back the raw String. A presenter that shares one callback across all three calls tells the
 * results apart by runtime type, so these three result types must stay distinct.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ActivityDetailInterceptorImpl implements ActivityDetailInterceptor<Object> {

    /**
     * The constructor takes no dependencies, so Dagger can build this class with a no-argument
     * factory.
     */
    @Inject
    public ActivityDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadActivityDetail(final boolean isPulRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // isPulRefresh and callBack are final because the anonymous callback captures them and
        // uses them after this method has returned, when the response arrives. onStart and
        // onCompleted are empty, so only success and error reach the caller.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activity/getActivity.json",
                parames,
                new ResponseCallBack<ActivityDetailBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is forwarded, so a throwable with no
                        // message reaches the caller as null.
                        callBack.onError(e.getMessage(), isPulRefresh);
                    }

                    @Override
                    public void onSuccess(ActivityDetailBean response) {
                        callBack.onSuccess(isPulRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadActivitySign(final boolean isPulRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The sign reply stays an unparsed String; a presenter that routes by type treats any
        // String result as the sign outcome.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("activitymember/sign.json",
                parames,
                new ResponseCallBack<String>() {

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
                    public void onSuccess(String response) {
                        callBack.onSuccess(isPulRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadActivitySignMsg(final boolean isPulRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The member-list reply is parsed into ActitvityUserSignBean, the type the presenter uses
        // to route it to the member-list handler.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("activitymember/getActivityMemberUser.json",
                parames,
                new ResponseCallBack<ActitvityUserSignBean>() {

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
                    public void onSuccess(ActitvityUserSignBean response) {
                        callBack.onSuccess(isPulRefresh, response);
                    }
                });
    }
}
