/*
 * Declares a single callback that hands a loaded ReportDetailBean and the request's pullToRefresh
 * flag to the view.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;

public interface ReportDetailView extends BaseView {
    void loadReportDetailDetail(boolean pullToRefresh, ReportDetailBean reportDetailBean);
}
