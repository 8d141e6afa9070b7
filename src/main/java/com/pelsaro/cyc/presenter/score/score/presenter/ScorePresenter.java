/*
 * Declares the two score requests a view can trigger, each taking a refresh flag and request
 * parameters.
 */
package com.pelsaro.cyc.presenter.score.score.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ScorePresenter extends PresenterLife {
    void onLoadScoreData(boolean refresh,Map<String,Object> parames);
    void onLoadScoreList(boolean refresh,Map<String,Object> parames);
}
