package com.pelsaro.cyc.presenter.find.circlePostReplay.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * T is the response type given to the callback. Each method returns the Subscription so the caller
 * can keep or cancel the running request.
 */
public interface CirclePostReplayInterceptor<T>  {

    /**
     * 获取圈子-帖子-回复列表
     * @param isRefresh
     * @param params
     * @param callBack
     * @return
     */
    Subscription onLoadCirclePostReplayList(boolean isRefresh,
                                            Map<String, Object> params,
                                            RequestCallBack<T> callBack);

    /**
     * 发表评论
     * @param isRefresh
     * @param params
     * @param callBack
     * @return
     */
    Subscription onReplayComment(boolean isRefresh,
                                 Map<String, Object> params,
                                 RequestCallBack<T> callBack);
}
