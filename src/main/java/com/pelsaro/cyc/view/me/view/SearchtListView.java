/*
 * Declares one search-results callback; results arrive as ReportListBean, the same type
 * ReportListView receives.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.ReportListBean;

public interface SearchtListView extends BaseView {
    void loadSearchListData(boolean pullToRefresh, ReportListBean searchListBean);
}
