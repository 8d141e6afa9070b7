/*
 * Declares the detail and exchange requests of the score-detail screen, each taking a refresh flag
 * and parameters.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ScoreDetailPresenter extends PresenterLife {
    void onLoadScoreDetailData(boolean refresh,Map<String,Object> parames);
    void onLoadScoreExchange(boolean refresh,Map<String,Object> parames);
}
