/*
 * Four success-flag callbacks delivering a PrepaymentDetailBean, an OrderDetailBean, a
 * PaySuccessOrderInfoBean and a ServiceBean from the find package. The first and third repeat
 * signatures from MePrepaymentDetailView and MePrepaymentView.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.OrderDetailBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;

public interface OrderDetailVew extends BaseView {

    void loadMePrepaymentData(boolean  isSuccess, PrepaymentDetailBean bean);

    void onLoadOrderDetailSuccess(boolean  isSuccess, OrderDetailBean bean);

    void onLoadPaySuccessOrderInfoSuccess(boolean isSuccess , PaySuccessOrderInfoBean bean);

    void loadServiceData(boolean  isSuccess, ServiceBean bean);
}
