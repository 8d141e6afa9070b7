/*
 * Declares the ranking presenter's single loading call, which takes a first-load flag and a
 * parameter map.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ScoreRankingPresenter extends PresenterLife {


    void onLoadScoreRanking(boolean isFirst, Map<String, Object> parames);
}
