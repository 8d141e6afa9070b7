/*
 * Sends news reply requests as POSTs through the shared NetworkUtils instance and turns the
 * network layer's ResponseCallBack into the caller's RequestCallBack. The list call expects a
 * NewsReplayListBean and the comment call a raw String. In both calls isRefresh is not sent with
 * the request; it is handed back with the result or the error so the caller can tell a refresh
 * from other loads. Start and completion events are ignored.
 */
package com.pelsaro.cyc.presenter.find.NewsReplay.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class NewsReplayInterceptorImpl implements NewsReplayInterceptor<Object> {
    @Inject
    public NewsReplayInterceptorImpl() {
    }


    @Override
    public Subscription onLoadNewsReplayList(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        // The returned Subscription is the caller's only handle on the request, and the caller can
        // keep it to unsubscribe later.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("newsreplycomment/newsCommentReplyList.json", parames, new ResponseCallBack<NewsReplayListBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the throwable's message is passed on, so the caller gets neither the
                // exception type nor its stack.
                requestCallBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(NewsReplayListBean response) {
                requestCallBack.onSuccess(isRefresh, response);

            }
        });
    }

    @Override
    public Subscription onReplayComment(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostString("newsreplycomment/addNewsCommentReply.json", parames, new ResponseCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(String response) {
                requestCallBack.onSuccess(isRefresh, response);

            }
        });
    }
}
