/*
 * Declares the presenter operation that starts an order refund load, on top of the PresenterLife
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface OrderRefundPresenter extends PresenterLife {
	void onLoadOrderRefund(boolean isRefresh, Map<String, Object> pramas);
}
