/*
 * Presenter contract for the order list screen, adding to PresenterLife one request per order
 * operation: loading orders, service configuration and payment results, cancelling, confirming
 * receipt, and deleting.
 */
package com.pelsaro.cyc.presenter.me.order.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface OrderListPresenter extends PresenterLife {

    void onLoadOrderInfo(boolean isPullToRefresh, Map<String, Object> parames);

    void onLoadService(boolean isPullToRefresh, Map<String, Object> parames);

    void onCancelOrderInfo(boolean isPullToRefresh, Map<String, Object> parames);

    void onConfirmReceiver(boolean isPullToRefresh, Map<String, Object> parames);

    void onDeleteOrder(boolean isPullToRefresh, Map<String, Object> parames);

    void onLoadPaySuccessOrderInfo(boolean isPullToRefresh, Map<String, Object> parames);

}
