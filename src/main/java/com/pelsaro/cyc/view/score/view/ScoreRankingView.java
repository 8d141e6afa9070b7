/*
 * Callback through which a screen receives the loaded ranking list bean and whether the request
 * succeeded.
 */
package com.pelsaro.cyc.view.score.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;

public interface ScoreRankingView extends BaseView {
    /**
     * 排名列表
     * @param success
     * @param bean
     */
    void loadScoreRanking(boolean success,ScoreRankingBean bean);
}
