/*
 * Posts the given parameters to the officialannouncement/getData.json endpoint through the
 * NetworkUtils instance. It relays the result to the generic RequestCallBack. On success the
 * parsed NoticeListBean is passed on, and on failure the exception message is passed on. The
 * pullToRefresh flag travels with both, so the caller can match the outcome to its request.
 */
package com.pelsaro.cyc.presenter.me.notice.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class NoticeInterceptorImpl implements NoticeInterceptor<Object> {

    @Inject
    public NoticeInterceptorImpl() {
    }

    @Override
    public Subscription onLoadNoticeList(boolean pullToRefresh, Map<String, Object> parames,
                                          final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("officialannouncement/getData.json", parames, new ResponseCallBack<NoticeListBean>() {
            // Start and completion callbacks do nothing, so only the success and error paths reach
            // the caller.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message string is forwarded, so the exception type and stack are lost
                // at this boundary.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(NoticeListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
        return subscription;
    }

}
