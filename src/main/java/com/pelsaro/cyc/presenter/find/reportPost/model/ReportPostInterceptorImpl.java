/*
 * Posts the report parameters to the inforecord/save.json endpoint through the shared NetworkUtils
 * client and passes the outcome to the caller's RequestCallBack. The pullToRefresh flag goes back
 * unchanged, so the receiver can tell which kind of load finished. The response is kept as a raw
 * String and is not parsed into a bean.
 */
package com.pelsaro.cyc.presenter.find.reportPost.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ReportPostInterceptorImpl implements ReportPostInterceptor<Object> {

    @Inject
    public ReportPostInterceptorImpl() {

    }

    @Override
    public Subscription onLoadReportPost(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The Subscription from the network call is returned so the caller can unsubscribe; the
        // start and completion events are deliberately left empty.
        return NetworkUtils.getInstance(Global.getContext()).
                executePostString("inforecord/save.json", parames,
                        new ResponseCallBack<String>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the exception message is forwarded, and it may be null if
                                // the throwable carries none; note the order here is message then
                                // flag, the reverse of onSuccess.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(String response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }
}
