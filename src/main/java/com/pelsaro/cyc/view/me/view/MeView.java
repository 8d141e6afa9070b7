/*
 * Three success-flag callbacks: a MyInforecordData.DataBean for order data, a MeMsgBean for
 * messages, and a String result for changing the header.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.view.me.bean.MyInforecordData;

public interface MeView extends BaseView{

    void loadOrderData(boolean  isSuccess, MyInforecordData.DataBean bean);

    void onLoadMeMsgData(boolean  isSuccess, MeMsgBean bean);

    void loadChangeHeader(boolean  isSuccess, String bean);
}
