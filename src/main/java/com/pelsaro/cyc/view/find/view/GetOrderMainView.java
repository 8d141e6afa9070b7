/*
 * Two paged callbacks with the same signatures as pages one and three of FindOrderMainView. They
 * deliver an order list bean and a grab list bean.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

public interface GetOrderMainView extends BaseView {
    //今日订单
    void onLoadPage1Sunccess(boolean isRefresh, LogisticalOrderListBean bean);
    //我的抢单
    void onLoadPage3Sunccess(boolean isRefresh, LogisticalMyGrabListBean bean);
}
