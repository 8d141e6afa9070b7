/*
 * Fetches the report list by posting the given parameters to inforecord/getData.json through the
 * object returned by NetworkUtils.getInstance, expecting a ReportListBean. The anonymous
 * ResponseCallBack passes network outcomes to the caller's RequestCallBack and carries the isBind
 * flag through unchanged. Start and completion events are ignored.
 */
package com.pelsaro.cyc.presenter.me.meReport.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.ReportListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeReportInterceptorImpl implements MeReportInterceptor<Object> {
    @Inject
    public MeReportInterceptorImpl() {
    }


    @Override
    public Subscription onLoadMeReport(final boolean isBind, Map<String, Object> parames,
                                       final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("inforecord/getData.json",
                parames, new ResponseCallBack<ReportListBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The argument order differs from onSuccess: message first, flag second.
                        // getMessage may return null, and that null is passed on as is.
                        callBack.onError(e.getMessage(), isBind);
                    }

                    @Override
                    public void onSuccess(ReportListBean response) {
                        callBack.onSuccess(isBind, response);
                    }
                });
    }
}
