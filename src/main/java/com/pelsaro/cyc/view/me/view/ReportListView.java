/*
 * Declares a single callback that delivers ReportListBean data with its pullToRefresh flag.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.ReportListBean;

public interface ReportListView extends BaseView {
    void loadReportListData(boolean pullToRefresh, ReportListBean reportListBean);
}
