/*
 * Sends the viewing-history requests: load the list, delete entries, and delete all. Each is a
 * POST to its own endpoint through the shared NetworkUtils instance. Every method wraps the
 * caller's RequestCallBack in a ResponseCallBack typed to the expected response. The list call
 * yields a MeHistoryBean, and both delete calls yield a DataResultBean. The returned Subscription
 * is handed to the caller, and the start and completion hooks do nothing.
 */
package com.pelsaro.cyc.presenter.me.meHistoryActivity.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeHistoryInterceptorImpl {

    @Inject
    public MeHistoryInterceptorImpl() {

    }

    /**
     * The parames map goes straight to executePostAll. pullToRefresh is not passed on; the
     * anonymous callback captures it so both outcomes can report it back.
     */
    public Subscription onMeHistoryData(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsViewHistory/getList.json", parames, new ResponseCallBack<MeHistoryBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message reaches the caller, and getMessage can return null.
                // The argument order here is message then flag, the reverse of onSuccess.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(MeHistoryBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });

    }

    public Subscription onMeHistoryDelete(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsViewHistory/delete.json", parames, new ResponseCallBack<DataResultBean>() {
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
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });

    }

    /**
     * Both delete calls produce a DataResultBean, so a callback cannot tell a single delete from a
     * delete-all by the result type.
     */
    public Subscription onMeHistoryDeleteAll(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsViewHistory/deleteAll.json", parames, new ResponseCallBack<DataResultBean>() {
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
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });

    }
}
