/*
 * Declares the contract for requesting the invitation QR-code data, reporting results through a
 * callback and returning a cancellable Subscription.
 */
package com.pelsaro.cyc.presenter.find.invitation.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface InvitationInterceptor<T> {

    Subscription onLoadInvitation(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<T> callBack);

}
