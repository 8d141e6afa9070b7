/*
 * Sends the action list and detail requests as POSTs through the shared NetworkUtils instance and
 * passes each outcome to the caller's RequestCallBack. Each anonymous ResponseCallBack captures
 * the pullToRefresh flag, so the caller gets it back with the result or the error. onStart and
 * onCompleted do nothing. Results reach the callback typed only as Object, so the receiver must
 * tell list from detail by the bean's runtime type.
 */
package com.pelsaro.cyc.presenter.me.action.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.ActionDetailBean;
import com.pelsaro.cyc.view.me.bean.MyActionBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ActionInterceptorImpl implements ActionInterceptor<Object> {

    @Inject
    public ActionInterceptorImpl() {

    }

    @Override
    public Subscription onActionList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The list endpoint's result arrives as a MyActionBean. The Subscription comes straight
        // from NetworkUtils, so a caller may keep it and unsubscribe.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("activitygoodsorder/findMyOrderList.json", parames,
                        new ResponseCallBack<MyActionBean>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the exception's message is passed on, and it can be null if
                                // the Throwable has none. The flag goes second here but first in
                                // onSuccess.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(MyActionBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onActionDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("activitygoodsorder/detail.json", parames,
                        new ResponseCallBack<ActionDetailBean>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(ActionDetailBean response) {
                                // The detail result is an ActionDetailBean, which the presenter
                                // tells apart from MyActionBean with instanceof.
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onActionPay(boolean isPull, Map<String, Object> parames, RequestCallBack<Object> requestCallBack) {
        return null;
    }
}
