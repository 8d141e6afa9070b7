/*
 * Picks one of three card endpoints from the integer type and posts the parameters through the
 * shared NetworkUtils instance, expecting a String response. It passes the outcome to the caller's
 * RequestCallBack together with the pullToRefresh flag it was given. The returned Subscription
 * lets the caller cancel the request.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class AccountAddInterceptorImpl implements AccountAddInterceptor<Object> {

    @Inject
    public AccountAddInterceptorImpl() {
    }

    @Override
    public Subscription onAccountAddData(final boolean pullToRefresh,
                                         Map<String, Object> parames, final RequestCallBack<Object> callBack,int type) {
        // Any type other than 1, 2 or 3 leaves url empty, and it is handed to executePostString
        // unchanged.
        String url = "";
        switch (type){
            case 1:
                url = "bindCard/addCard.json";
                break;
            case 2:
                url = "bindCard/update.json";
                break;
            case 3:
                url = "bindCard/delete.json";
                break;
        }
        return NetworkUtils.getInstance(Global.getContext()).executePostString(url, parames, new ResponseCallBack<String>() {
            // Start and completion events are ignored, so the callback only hears about success or
            // error.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message reaches the callback, and the message comes before
                // the flag, the reverse of the onSuccess order.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
