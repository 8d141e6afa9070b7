/*
 * Posts the caller's parameter map to inforecord/detail.json through the NetworkUtils instance
 * obtained for the global context, and relays the outcome to a RequestCallBack. A ReportDetailBean
 * on success, or the exception message on error, is passed back with the isLoadMore flag the
 * caller gave. That flag is echoed unchanged, so the receiver can tell a first load from a further
 * page.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ReportDetailInterceptorImpl implements ReportDetailInterceptor<Object> {

    @Inject
    public ReportDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadReportDetail(final boolean isLoadMore, Map<String, Object> parames, final RequestCallBack<Object> callBack) {


        return NetworkUtils.getInstance(Global.getContext()).executePostAll("inforecord/detail.json", parames, new ResponseCallBack<ReportDetailBean>() {
            // Start and completion events are ignored; only error and success reach the caller.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message text is forwarded, so the Throwable's type and stack trace stop
                // here, and a null message passes through as null.
                callBack.onError(e.getMessage(), isLoadMore);
            }

            @Override
            public void onSuccess(ReportDetailBean response) {
                callBack.onSuccess(isLoadMore, response);
            }
        });
    }
}
