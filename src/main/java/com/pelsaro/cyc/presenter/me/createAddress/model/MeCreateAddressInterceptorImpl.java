/*
 * Sends address add, update and delete requests as POSTs through the shared NetworkUtils instance
 * and receives each response as a String. Both methods wrap the caller's RequestCallBack in a
 * ResponseCallBack that forwards only errors and successes. That wrapper echoes the pullToRefresh
 * flag back unchanged, so the caller can match a result to the load that started it.
 */
package com.pelsaro.cyc.presenter.me.createAddress.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeCreateAddressInterceptorImpl implements MeCreateAddressInterceptor<Object> {

    @Inject
    public MeCreateAddressInterceptorImpl() {

    }

    @Override
    public Subscription onLoadCreateMeAddress(final boolean pullToRefresh,
                                              Map<String, Object> parames,
                                              final RequestCallBack<Object> callBack,
                                              int type) {

        String url;

        // Only type 0 selects the add endpoint; every other value, for example 1 or -1, goes to
        // the update endpoint.
        if (type == 0) {
            url = "address/add.json";
        } else {
            url = "address/update.json";
        }

        // executePostString delivers the success value as a String, which is passed on as the
        // Object data.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString(url, parames,
                        new ResponseCallBack<String>() {
                            @Override
                            public void onStart() {
                                //启用请求前调用
                            }

                            @Override
                            public void onCompleted() {
                                //请求完成时调用
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the Throwable's message goes to the caller, with the flag
                                // after it.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(String response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }


    @Override
    public Subscription onLoadMeDeleteAddress(final boolean pullToRefresh, Map<String, Object> parames,
                                              final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("address/del.json", parames,
                        new ResponseCallBack<String>() {
                            @Override
                            public void onStart() {
                                //启用请求前调用
                            }

                            @Override
                            public void onCompleted() {
                                //请求完成时调用
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Same error handling as create: message first, then the captured
                                // flag.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(String response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }


}
