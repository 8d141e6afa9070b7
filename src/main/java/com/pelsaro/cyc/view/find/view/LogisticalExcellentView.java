/*
 * Callbacks that deliver either the whole ExcellentLogisticalBean for the list or a single nested
 * DataBean entry for one detail.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;

public interface LogisticalExcellentView extends BaseView {

    void onExcellentList(boolean isRefresh, ExcellentLogisticalBean bean);


    void onExcellentDetail(boolean isRefresh, ExcellentLogisticalBean.DataBean bean);
}
