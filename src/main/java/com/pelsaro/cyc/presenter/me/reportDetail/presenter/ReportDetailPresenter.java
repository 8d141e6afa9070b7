/*
 * Presenter contract that extends PresenterLife with one method, which starts a report-detail load
 * from a parameter map.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ReportDetailPresenter extends PresenterLife {

    void onLoadReportDetail(boolean isLoadMore, Map<String, Object> parames);
}
