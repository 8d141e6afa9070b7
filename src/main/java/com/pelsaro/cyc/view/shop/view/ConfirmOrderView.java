/*
 * Callbacks for the order-confirmation screen, delivering its default address, the list of goods
 * to confirm and a created order's id, each paired with a success flag.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.bean.DefaultAddressBean;

public interface ConfirmOrderView extends BaseView {

    void loadDefaultAddress(boolean success, DefaultAddressBean defaultAddressBean);

    void loadConfirmOrderList(boolean success, ConfirmOrderListBean  confirmOrderListBean);

    void loadOrderCreate(boolean success, String  ordderId);
}
