/*
 * Sends an order refund request through the shared NetworkUtils instance and relays the string
 * response to a RequestCallBack. The isRefresh flag is captured by the anonymous ResponseCallBack
 * and echoed back on both success and error. Start and completion events are ignored, so callers
 * see only success or error.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class OrderRefundInterceptorImpl implements OrderRefundInterceptor<Object> {

	@Inject
	public OrderRefundInterceptorImpl() {
	}

	@Override
	public Subscription onLoadOrderRefund(final boolean isRefresh, Map<String, Object> pramas, final RequestCallBack<Object> callBack) {
		// The parameter map goes to the orderRefund/save.json path unchanged, and the returned
		// Subscription lets the caller cancel the pending request.
		return NetworkUtils
				.getInstance(Global.getContext())
				.executePostString("orderRefund/save.json", pramas, new ResponseCallBack<String>() {
					@Override
					public void onStart() {

					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Only the exception message is passed on, and the argument order here is
						// message then flag, the reverse of onSuccess.
						callBack.onError(e.getMessage(), isRefresh);
					}

					@Override
					public void onSuccess(String response) {
						// The raw response string is passed through without parsing; the receiver
						// decides how to read it.
						callBack.onSuccess(isRefresh, response);
					}
				});
	}
}
