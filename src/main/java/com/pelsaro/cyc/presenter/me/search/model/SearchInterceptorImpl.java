/*
 * Runs a search by posting the caller's parameter map to inforecord/getData.json through the
 * NetworkUtils instance obtained for the global context. The response is read as a ReportListBean
 * and goes to the callback's onSuccess. A failure sends only the exception message to onError.
 * Both paths echo the caller's isLoadMore flag back unchanged.
 */
package com.pelsaro.cyc.presenter.me.search.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.ReportListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SearchInterceptorImpl implements SearchInterceptor<Object> {

    @Inject
    public SearchInterceptorImpl() {
    }


    @Override
    public Subscription onLoadSearch(final boolean isLoadMore, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("inforecord/getData.json", parames, new ResponseCallBack<ReportListBean>() {
            // Start and completion events are not forwarded to the callback.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isLoadMore);
            }

            @Override
            public void onSuccess(ReportListBean response) {
                callBack.onSuccess(isLoadMore, response);
            }
        });
    }
}
