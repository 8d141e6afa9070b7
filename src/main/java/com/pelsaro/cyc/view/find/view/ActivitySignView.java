/*
 * Callbacks that deliver, in turn, a form bean, an upload result, an OrderPayBean, a
 * PaySuccessOrderInfoBean and an activity id string. Every callback also carries an isRefresh
 * flag, and the interface itself sets no order among them.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivitySignUpdateBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

public interface ActivitySignView extends BaseView {

    /*报名表单数据*/
    void onLoadActivitySignMsgSuccess(boolean isRefresh, ActitvityUserSignBean bean);

    /*上传报名表单*/
    void onLoadActivitySignMsgUpload(boolean isRefresh, ActivitySignUpdateBean bean);

    /*获取下单号*/
    void onLoadActivitySignPayNumbSuccess(boolean isRefresh, OrderPayBean bean);

    /*获取支付成功数据*/
    void onLoadPaySuccessOrderInfoSuccess(boolean isRefresh, PaySuccessOrderInfoBean bean);

    /*报名成功*/
    void onLoadActivitySignInSuccess(boolean isRefresh, String activityId);
}
