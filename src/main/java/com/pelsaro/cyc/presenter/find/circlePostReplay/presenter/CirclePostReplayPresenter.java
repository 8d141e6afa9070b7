package com.pelsaro.cyc.presenter.find.circlePostReplay.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

/**
 * Reply-list screen actions. Both results come back through one onSuccess, told apart by response
 * type.
 */
public interface CirclePostReplayPresenter extends PresenterLife{

    /**
     * 获取圈子-帖子-回复列表
     * @param isRefresh
     * @param params
     */
    void onLoadCirclePostReplayList(boolean isRefresh, Map<String, Object> params);


    /**
     * 发表评论
     * @param isRefresh
     * @param params
     */
    void onReplayComment(boolean isRefresh, Map<String, Object> params);
}
