/*
 * Declares the network operations of the circle post detail screen: loading a post, loading its
 * comments, commenting on it, replying to a comment, and liking it. Each reports to the given
 * RequestCallBack and returns a Subscription.
 */
package com.pelsaro.cyc.presenter.find.circlePostDetail.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * T is the result type the callback receives; the implementation uses Object.
 */
public interface CirclePostDetailInterceptor<T> {

    /**
     * 帖子详情
     */
    Subscription onLoadCirclePostDetail(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);


    /**
     * 帖子评论
     */
    Subscription onLoadCirclePostComment(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);


    /**
     * 评论帖子
     */
    Subscription onReplayPost(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);


    /**
     * 回复评论
     */
    Subscription onReplayComment(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);


    /**
     * 点赞
     */
    Subscription onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

}
