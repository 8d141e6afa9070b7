/*
 * Presenter contract for two requests, each given a refresh flag and request parameters, and
 * extending PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.getorder.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface GetOrderPresenter extends PresenterLife {
    void onPage1Success(boolean isRefresh, Map<String, Object> parames);
    void onPage3Success(boolean isRefresh, Map<String, Object> parames);
}
