/*
 * Presenter contract for triggering a report post, adding that load call to the shared presenter
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.find.reportPost.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ReportPostPresenter extends PresenterLife {

    void onLoadReportPost(final boolean isPullToRefresh, Map<String, Object> parames);

}
