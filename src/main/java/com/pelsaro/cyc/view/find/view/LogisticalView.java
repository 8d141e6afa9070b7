/*
 * Callbacks that deliver a HomePagerBean for the top picture and a LogisticalOrderListBean for
 * orders, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

public interface LogisticalView extends BaseView {

    void onLogisticalTopPic(boolean isRefresh, HomePagerBean bean);

    void onLogisticalOrderList(boolean isRefresh, LogisticalOrderListBean bean);

}
