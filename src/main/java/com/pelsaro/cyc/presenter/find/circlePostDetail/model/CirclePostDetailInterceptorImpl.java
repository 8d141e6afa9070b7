/*
 * Implements the post detail requests by posting the caller's parameter map to a fixed endpoint
 * through the NetworkUtils singleton. Loading the post, its comments and a like uses
 * executePostAll with a typed bean. The two save operations use executePostString and deliver raw
 * text. Each anonymous ResponseCallBack ignores start and completion and forwards errors and
 * results, with the caller's pullToRefresh flag, to the one RequestCallBack.
 */
package com.pelsaro.cyc.presenter.find.circlePostDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Using Object as the result type lets one receiver take beans and strings; the receiver must tell
 * them apart by runtime type.
 */
public class CirclePostDetailInterceptorImpl implements CirclePostDetailInterceptor<Object> {

    @Inject
    public CirclePostDetailInterceptorImpl() {

    }

    @Override
    public Subscription onLoadCirclePostDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // A successful response reaches the callback as a CirclePostDetailBean.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlepost/detail.json", parames, new ResponseCallBack<CirclePostDetailBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded, and it may be null; the exception object
                        // and its type are not passed on.
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CirclePostDetailBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadCirclePostComment(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlepostcomment/getData.json", parames, new ResponseCallBack<CirclePostCommentListBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CirclePostCommentListBean response) {
                        // Passed on as Object; the receiver can tell it apart only by its
                        // CirclePostCommentListBean runtime type.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onReplayPost(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Commenting on the post yields a String, the same result type as replying to a comment. A
        // receiver that routes by type therefore cannot tell the two saves apart from the data
        // alone.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("circlepostcomment/save.json", parames, new ResponseCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onReplayComment(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same flow as onReplayPost with a different endpoint; the parameter map is forwarded
        // unchanged, so callers build it for this endpoint.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString("circlepostreply/save.json", parames, new ResponseCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadPostLike(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Although a like is a write, this call goes through executePostAll and returns a parsed
        // CirclePostLikeBean rather than raw text.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlepost/likes.json", parames, new ResponseCallBack<CirclePostLikeBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CirclePostLikeBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
