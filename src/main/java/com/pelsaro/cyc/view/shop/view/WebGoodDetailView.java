/*
 * Callbacks for the web goods detail page, covering its detail data, order payment data, the list
 * of people who joined and paid-order info, plus an error message.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.shop.bean.WebGoodDataBean;
import com.pelsaro.cyc.view.shop.bean.WebJoinPersonBean;

public interface WebGoodDetailView extends BaseView {

    void loadGoodDetailDataSuccess(boolean success, WebGoodDataBean.DataBean dataBean);

    void ongetOrderPay(boolean success, OrderPayBean.DataBean dataBean);

    /**
     * This is the only callback without a success flag; it carries just the error text.
     */
    void onError(String err);

    void onLoadJoinPerson(boolean success, WebJoinPersonBean.DataBeanX dataBeanX);

    void onLoadPaySuccessOrderInfoSuccess(boolean isOk, PaySuccessOrderInfoBean obj);

}
