/*
 * Three paged callbacks. Pages one and two both deliver a LogisticalOrderListBean, while page
 * three delivers a LogisticalMyGrabListBean, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

public interface FindOrderMainView extends BaseView {

    void onLoadPage1Sunccess(boolean isRefresh, LogisticalOrderListBean bean);

    void onLoadPage2Sunccess(boolean isRefresh, LogisticalOrderListBean bean);

    void onLoadPage3Sunccess(boolean isRefresh, LogisticalMyGrabListBean bean);

}
