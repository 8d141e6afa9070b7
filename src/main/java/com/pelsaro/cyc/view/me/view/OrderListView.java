/*
 * Declares the callbacks an order-list screen receives from its presenter: order data, service
 * data, paid-order info, cancel or delete results and receipt confirmation. Each callback carries
 * the pullToRefresh flag of the request that produced it.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ConfirmReceivingBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;

public interface OrderListView extends BaseView {
    void onLoadOrderInfoSuccess(boolean pullToRefresh, OrderDataListBean orderDataListBean);

    /**
     * Has the same name and parameters as ServiceView.loadServiceData, so a class implementing
     * both interfaces needs only one method.
     */
    void loadServiceData(boolean pullToRefresh, ServiceBean serviceBean);
    void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfoBean);

    void onCancelOrDeleteOrderSuccess(boolean pullToRefresh, String s);

    void onConfirmReceivingSuccess(boolean pullToRefresh,ConfirmReceivingBean confirmReceivingBean);
}
