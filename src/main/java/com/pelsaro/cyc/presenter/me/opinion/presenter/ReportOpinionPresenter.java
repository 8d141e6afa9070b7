/*
 * Declares the presenter contract for submitting a report opinion, adding one request method to
 * the PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.me.opinion.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ReportOpinionPresenter extends PresenterLife {
    void onLoadReportOpinion(boolean isPullToRefresh, Map<String, Object> parames);
}
