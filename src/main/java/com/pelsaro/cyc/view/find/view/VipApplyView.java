/*
 * Callbacks that deliver renewal user data, a ServiceBean, an OrderPayBean, a
 * PaySuccessOrderInfoBean, a DataResultBean for member status and a message string after applying,
 * each with an isRefresh flag. The payment-info callback has the same signature as in
 * ActivitySignView.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.find.bean.VipRUserBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface VipApplyView extends BaseView {

    /*续费会员用户数据*/
    void loadVipRenewalUserData(boolean isRefresh, VipRUserBean bean);


    /*加载认证成功返回的数据*/
    void loadServiceData(boolean isRefresh, ServiceBean bean);

    /*获取下单号*/
    void onVipOrderNumb(boolean isRefresh, OrderPayBean bean);

    /*获取支付成功数据*/
    void onLoadPaySuccessOrderInfoSuccess(boolean isRefresh, PaySuccessOrderInfoBean bean);

    /*加载会员信息，用于判断续费按钮是否显示*/
    void onVipStatus(boolean isRefresh, DataResultBean bean);

    /*会员认证*/
    void onVipApply(boolean isRefresh, String s);
}
