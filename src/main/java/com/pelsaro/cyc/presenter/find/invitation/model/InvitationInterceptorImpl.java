/*
 * Sends the invitation QR-code request through the shared NetworkUtils singleton and passes its
 * outcome back to a RequestCallBack. The caller's pullToRefresh flag is captured by the anonymous
 * ResponseCallBack and returned unchanged with each result, so the caller can tell a refresh from
 * a first load. The returned Subscription lets the caller cancel the request.
 */
package com.pelsaro.cyc.presenter.find.invitation.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class InvitationInterceptorImpl implements InvitationInterceptor<Object> {

    @Inject
    public InvitationInterceptorImpl() {

    }

    @Override
    public Subscription onLoadInvitation(final boolean pullToRefresh, Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // executePostAll is typed to DataResultBean, so onSuccess hands the caller that bean;
        // onStart and onCompleted are deliberately left empty.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getAppQrCode.json", parames, new ResponseCallBack<DataResultBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message text is forwarded, and it may be null for exceptions without
                // one; note the argument order here (message, flag) is the reverse of onSuccess
                // (flag, data).
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }

        });
    }
}
