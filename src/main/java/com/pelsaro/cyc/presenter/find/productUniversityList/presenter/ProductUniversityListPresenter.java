/*
 * Presenter contract that adds a product university list load entry point to the PresenterLife
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ProductUniversityListPresenter extends PresenterLife {

    void onLoadProductUniversityList(boolean isPullToRefresh, Map<String, Object> parames);
}
