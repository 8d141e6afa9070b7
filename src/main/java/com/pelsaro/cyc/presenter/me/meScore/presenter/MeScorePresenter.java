/*
 * Contract through which the view asks for score data, with the presenter lifecycle inherited from
 * PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.meScore.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface MeScorePresenter extends PresenterLife {
    void onLoadMeScore(boolean pullToRefresh, Map<String, Object> parames);
}
