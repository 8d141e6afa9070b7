/*
 * Submits feedback by posting the parameters to the feedback save endpoint and relays the result
 * to the callback. The response is taken as a raw String rather than a bean, so the callback's
 * data argument is a String. Error messages and the pullToRefresh flag are forwarded unchanged.
 */
package com.pelsaro.cyc.presenter.me.opinion.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ReportOpinionInterceptorImpl implements ReportOpinionInterceptor<Object> {

        @Inject
        public ReportOpinionInterceptorImpl() {
        }

        @Override
        public Subscription onLoadReportOpinion(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
            // executePostString is used here, so no bean mapping happens on the response. The
            // start and completion events are left empty.
            return NetworkUtils.getInstance(Global.getContext()).executePostString("feedback/save.json", parames, new ResponseCallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The message may be null if the throwable carries none.
                    callBack.onError(e.getMessage(), pullToRefresh);
                }

                @Override
                public void onSuccess(String response) {
                    callBack.onSuccess(pullToRefresh, response);
                }
            });
        }

}
