/*
 * Callbacks that deliver a LogisticalOrderListBean for the recommended orders, and a HomePagerBean
 * for the grabbed-order list, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

public interface GetOrderView extends BaseView {

    /*区域代理获取app推荐订单列表*/
    void onLogisticalOrderList(boolean isRefresh, LogisticalOrderListBean bean);



    /*区域代理获取已抢订单列表*/
    void onLogisticalMyList(boolean isRefresh, HomePagerBean bean);



}
