/*
 * Sends a payment image upload request through the shared NetworkUtils instance, picking the path
 * from the type argument, and relays the string response to a RequestCallBack. The isRefresh flag
 * is captured by the anonymous ResponseCallBack and echoed back on success and error. Start and
 * completion events are ignored.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class PayHistoryInterceptorImpl implements PayHistoryInterceptor<Object> {
    @Inject
    public PayHistoryInterceptorImpl() {
    }

    @Override
    public Subscription onLoadPayHistoryUpload(final boolean isRefresh, Map<String, Object> pramas, final RequestCallBack<Object> callBack, int type) {
        String url;
        // Only type 0 selects the ordergoods path. Every other value, such as 1 or -1, falls
        // through to the prepayment path.
        if (0 == type) {
            url = "ordergoods/payImgUpload.json";
        } else {
            url = "prepayment/payImgUpload.json";
        }
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostString(url, pramas, new ResponseCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the caller, with the message first
                        // and the flag second, the reverse of onSuccess.
                        callBack.onError(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The raw response string is passed on unparsed, together with the flag
                        // captured at call time.
                        callBack.onSuccess(isRefresh, response);
                    }
                });
    }
}
