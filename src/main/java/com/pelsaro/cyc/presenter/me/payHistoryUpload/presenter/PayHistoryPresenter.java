/*
 * Declares the presenter operation that starts a payment history upload, on top of the
 * PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface PayHistoryPresenter extends PresenterLife {
	void onLoadPayHistoryUpload(boolean isRefresh, Map<String, Object> pramas, int type);
}
