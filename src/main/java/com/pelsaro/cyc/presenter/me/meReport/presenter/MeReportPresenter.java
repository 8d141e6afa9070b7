/*
 * Declares the report-list load request on top of the PresenterLife methods.
 */
package com.pelsaro.cyc.presenter.me.meReport.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface MeReportPresenter extends PresenterLife {

    void onLoadMeReport(boolean isBind, Map<String, Object> parames);
}
