/*
 * Fetches the user's gift list by passing the path "VipGift/getMyGiftList.json" and the caller's
 * parameter map to NetworkUtils.executePostAll. The result is relayed to a RequestCallBack. The
 * pullToRefresh flag is captured and echoed back on both success and failure, so the receiver can
 * tell which kind of load finished. The returned Subscription is handed straight back, so the
 * caller can keep it or unsubscribe.
 */
package com.pelsaro.cyc.presenter.me.getGift.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.GiftListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class GetGiftInterceptorImpl {
    @Inject
    public GetGiftInterceptorImpl() {
    }

    /**
     * The Subscription is not stored here; ownership passes to the caller. parames is forwarded
     * unchanged, so any keys the server needs must already be in it.
     */
    public Subscription onGetGiftListData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("VipGift/getMyGiftList.json", parames, new ResponseCallBack<GiftListBean>() {

                            // Start and completion are left empty, so the caller only ever hears
                            // onError or onSuccess.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The message comes before the flag here, the reverse of
                                // onSuccess; getMessage may return null for exceptions built
                                // without a message.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(GiftListBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        }
                );
    }


}
