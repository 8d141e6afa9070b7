/*
 * Single callback that delivers a CityRankingBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;

public interface CityRankingView extends BaseView {

    void onLoadCityRankingSuccess(boolean isRefresh, CityRankingBean bean);

}
