/*
 * Single callback that delivers a report result message and an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface ReportPostView extends BaseView {

    void onReportPost(boolean isRefresh, String message);
}
