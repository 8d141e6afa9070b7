/*
 * Posts the given parameters to the notice-detail endpoint through NetworkUtils and relays the
 * outcome to the request callback. The response is parsed as a NoticeDetailBean, and an error is
 * reduced to its message. The pullToRefresh flag is carried through unchanged to either callback.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.NoticeDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class NoticeDetailInterceptorImpl implements NoticeDetailInterceptor<Object> {

    @Inject
    public NoticeDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadNoticeDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The returned subscription is the one the presenter stores. The start and completion
        // events are ignored, so only success and error reach the caller.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("officialannouncement/detail.json", parames, new ResponseCallBack<NoticeDetailBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can be null, and that null is passed on as is.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(NoticeDetailBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
