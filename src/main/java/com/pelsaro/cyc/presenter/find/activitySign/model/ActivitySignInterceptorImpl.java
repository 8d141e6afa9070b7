/*
 * Sends five activity sign-up and payment requests through the shared NetworkUtils instance and
 * relays each outcome to the caller's RequestCallBack. Every method posts its parameter map
 * unchanged to a fixed relative endpoint, wraps the result in an anonymous ResponseCallBack, and
 * returns the Subscription so the caller can cancel it. The refresh flag is captured and echoed
 * back on both success and error, so one callback can tell a refresh from a first load. Only
 * errors and successes are forwarded; start and completion events stop here.
 */
package com.pelsaro.cyc.presenter.find.activitySign.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivitySignUpdateBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Binds T to Object, so every callback here receives untyped results and the receiver must check
 * their runtime type.
 */
public class ActivitySignInterceptorImpl implements ActivitySignInterceptor<Object> {
    @Inject
    public ActivitySignInterceptorImpl() {

    }


    @Override
    public Subscription onLoadActivitySignIn(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Uses executePostString, unlike the other methods, so the success value handed to
        // callBack is the raw response String rather than a parsed bean.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("activitymember/save.json", parames, new ResponseCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, in the order (message, isRefresh), the
                        // reverse of onSuccess; getMessage() can be null for exceptions built
                        // without a message.
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The String is forwarded without parsing; the presenter recognises this
                        // call's result by its String type.
                        callBack.onSuccess(isRefresh, response);

                    }
                });
    }

    @Override
    public Subscription onLoadActivityMsgUpdate(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // executePostAll parses the response into the bean type named in the ResponseCallBack
        // generic, here ActivitySignUpdateBean, which is the runtime type the presenter later
        // matches on.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("activitymember/update.json", parames, new ResponseCallBack<ActivitySignUpdateBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(ActivitySignUpdateBean response) {
                        callBack.onSuccess(isRefresh, response);

                    }
                });
    }


    @Override
    public Subscription onLoadActivityPayNum(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Success delivers an OrderPayBean, which the presenter routes to its pay-number view
        // callback.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("order/addOrderPay.json", parames, new ResponseCallBack<OrderPayBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(OrderPayBean response) {
                        callBack.onSuccess(isRefresh, response);

                    }
                });
    }

    @Override
    public Subscription onLoadActivitySignMsg(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Success delivers an ActitvityUserSignBean parsed from the response.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("activitymember/getActivityMemberUser.json", parames, new ResponseCallBack<ActitvityUserSignBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(ActitvityUserSignBean response) {
                        callBack.onSuccess(isRefresh, response);

                    }
                });
    }

    @Override
    public Subscription onLoadPaySuccessOrderInfo(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to the order-result endpoint; success delivers a PaySuccessOrderInfoBean, which
        // the presenter routes to its own view callback.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(PaySuccessOrderInfoBean response) {
                        callBack.onSuccess(isRefresh, response);

                    }
                });
    }


}
