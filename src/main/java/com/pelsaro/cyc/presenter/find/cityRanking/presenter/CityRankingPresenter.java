/*
 * Presenter contract for the city ranking screen, adding one load call to the PresenterLife
 * methods.
 */
package com.pelsaro.cyc.presenter.find.cityRanking.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CityRankingPresenter extends PresenterLife {
    void onLoadCityRanking(boolean toRefresh, Map<String, Object> parames);
}
