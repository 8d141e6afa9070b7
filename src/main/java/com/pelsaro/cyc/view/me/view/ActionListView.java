/*
 * Three success-flag callbacks carrying a MyActionBean, an ActionDetailBean and a
 * PaySuccessOrderInfoBean. The last has the same name and signature as in MePrepaymentView and
 * OrderDetailVew.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.ActionDetailBean;
import com.pelsaro.cyc.view.me.bean.MyActionBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

public interface ActionListView extends BaseView{

    void onActionList(boolean isSuccess , MyActionBean bean);

    void onActionDetail(boolean isSuccess , ActionDetailBean bean);

    void onLoadPaySuccessOrderInfoSuccess(boolean isSuccess , PaySuccessOrderInfoBean bean);
}
