/*
 * Issues the four news-detail POST requests through the shared NetworkUtils singleton and relays
 * each outcome to the caller's RequestCallBack. Loading calls use executePostAll with typed beans,
 * while the two comment-posting calls use executePostString and pass back the raw String. Every
 * wrapper captures pullToRefresh and returns it unchanged. Because the result type differs per
 * endpoint, a single callback can tell which request finished by checking the runtime type of the
 * data it receives.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class NewsDetailInterceptorImpl implements NewsDetailInterceptor<Object> {

    @Inject
    public NewsDetailInterceptorImpl() {

    }


    @Override
    public Subscription onLoadNewsDetail(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // Successful responses arrive as a NewsDetailBean, which is the type the presenter checks
        // for to route article content.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("news/getContent.json", parames, new ResponseCallBack<NewsDetailBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Forwards only the exception message, which may be null; the whole error shape
                // (message, flag) is shared by all four methods.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(NewsDetailBean response) {
                // onStart and onCompleted stay empty in every wrapper, so the callback sees only
                // success or error.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }


    @Override
    public Subscription onReplayPost(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Posting a top-level comment yields a plain String, so a caller sharing one callback
        // cannot tell this success from the reply-to-comment success.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("newscomment/addNewsComment.json", parames, new ResponseCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onReplayComment(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The reply endpoint also goes through executePostString, so its result has the same
        // String type as onReplayPost's.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("newsreplycomment/addNewsCommentReply.json", parames, new ResponseCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadNewsComment(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Comment lists arrive as a NewsCommentListBean, which keeps them apart from article
        // content and from the String results of posting.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("newscomment/getData.json", parames, new ResponseCallBack<NewsCommentListBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(NewsCommentListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });

    }

}
