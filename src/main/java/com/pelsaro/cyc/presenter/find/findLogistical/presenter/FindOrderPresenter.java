/*
 * Presenter contract with three operations mirroring FindOrderInterceptor, each given a refresh
 * flag and request parameters, and extending PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface FindOrderPresenter extends PresenterLife {
    void onPage1Success(boolean isRefresh, Map<String, Object> parames);
    void onPage2Success(boolean isRefresh, Map<String, Object> parames);

    void onPage3Success(boolean isRefresh, Map<String, Object> parames);
}
