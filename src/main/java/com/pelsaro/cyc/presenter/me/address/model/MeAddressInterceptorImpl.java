/*
 * Sends address requests through the shared NetworkUtils instance and passes results to the
 * caller's RequestCallBack along with the captured pullToRefresh flag. The list request uses
 * executePostAll and yields a MeAddressListBean, while the set-default request uses
 * executePostString and yields the response as a String. onStart and onCompleted are empty, so
 * only success and error reach the caller.
 */
package com.pelsaro.cyc.presenter.me.address.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeAddressInterceptorImpl implements MeAddressInterceptor<Object> {

    @Inject
    public MeAddressInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMeAddressList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The parameters are handed over unchanged, and the returned Subscription comes straight
        // from NetworkUtils.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("address/getList.json", parames,
                        new ResponseCallBack<MeAddressListBean>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the exception message is passed on, and it may be null when
                                // the Throwable has none.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(MeAddressListBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onLoadMeAddressDefalt(final boolean pullToRefresh, HashMap<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The receiver tells this String result from the list bean by type, so changing the
        // response type here also means changing MeAddressPresenterImpl.onSuccess.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("address/setDefault.json", parames,
                        new ResponseCallBack<String>() {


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
                            public void onSuccess(String response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });

    }
}
