package com.pelsaro.cyc.presenter.find.circlePostDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

/**
 * Actions for one circle post's detail screen. The implementation routes every result through a
 * single onSuccess and tells them apart only by the response's type.
 */
public interface CirclePostDetailPresenter extends PresenterLife{

    /**
     * 获取圈子-帖子-详情
     * @param isRefresh
     * @param params
     */
    void onLoadCirclePostDetail(boolean isRefresh, Map<String, Object> params);

    /**
     * 获取圈子-帖子-详情-评论
     * @param isRefresh
     * @param params
     */
    void onLoadCirclePostComment(boolean isRefresh, Map<String, Object> params);

    /**
     * 发表评论
     * @param isRefresh
     * @param params
     */
    void onReplayPost(boolean isRefresh, Map<String, Object> params);

    /**
     * 点赞
     * @param isRefresh
     * @param params
     */
    void onLoadPostLike(boolean isRefresh, Map<String, Object> params);

    /**
     * 回复评论
     * @param isRefresh
     * @param params
     */
    void onReplayComment(boolean isRefresh, Map<String, Object> params);
}
