/*
 * Fetches the followers list by posting the caller's parameters to user/getFollowers.json through
 * the shared NetworkUtils instance, and relays the outcome to a RequestCallBack. The pullToRefresh
 * flag is captured and echoed back on both success and error, so the receiver can tell a refresh
 * from another load. The Subscription from the network call is returned so the caller can cancel
 * the request.
 */
package com.pelsaro.cyc.presenter.me.meMember.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeMemberBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeMemberInterceptorImpl implements MeMemberInterceptor<Object> {

    @Inject
    public MeMemberInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMeMember(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        Subscription mSubscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getFollowers.json", parames, new ResponseCallBack<MeMemberBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is forwarded, not the Throwable. The message comes
                // first and the flag second, which is the reverse of the onSuccess argument order.
                requestCallBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(MeMemberBean response) {
                requestCallBack.onSuccess(pullToRefresh, response);
            }
        });
        return mSubscription;
    }
}
