package com.pelsaro.cyc.view.score.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;

/**
 * Two separate callbacks. ScoreMeBean is the same type ScoreTopHolder binds, and the list loads on
 * its own.
 */
public interface ScoreView extends BaseView {

    /**
     * 积分
     * @param success
     * @param bean
     */
    void loadScoreData(boolean success,ScoreMeBean bean);

    /**
     * 积分列表
     * @param success
     * @param bean
     */
    void loadScoreList(boolean success,ScoreListBean bean);
}
