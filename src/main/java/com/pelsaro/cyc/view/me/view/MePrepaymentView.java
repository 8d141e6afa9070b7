/*
 * Two success-flag callbacks. loadMePrepaymentData takes a PrepaymentBean, whose DataBean rows
 * PrepaymentListHolder draws, and the other takes a PaySuccessOrderInfoBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;

public interface MePrepaymentView extends BaseView{

    void loadMePrepaymentData(boolean isSuccess , PrepaymentBean bean);

    void onLoadPaySuccessOrderInfoSuccess(boolean isSuccess , PaySuccessOrderInfoBean bean);
}
