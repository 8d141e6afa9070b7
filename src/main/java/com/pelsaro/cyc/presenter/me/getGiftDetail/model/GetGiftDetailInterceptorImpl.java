/*
 * Fetches gift detail records by posting the caller's parameters to "VipGift/getMyGiftRecord.json"
 * through NetworkUtils.executePostAll. A successful reply is delivered to the RequestCallBack as a
 * GiftDetailBean, and a failure as its exception message. Both paths carry the pullToRefresh value
 * the call started with. The Subscription is returned untouched to the caller.
 */
package com.pelsaro.cyc.presenter.me.getGiftDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.GiftDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class GetGiftDetailInterceptorImpl {
    @Inject
    public GetGiftDetailInterceptorImpl() {
    }

    /**
     * Each call builds its own anonymous callback that captures pullToRefresh and callBack.
     * Overlapping requests therefore never mix up their flags.
     */
    public Subscription onGetGiftDetailData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("VipGift/getMyGiftRecord.json", parames, new ResponseCallBack<GiftDetailBean>() {

                            // onStart and onCompleted do nothing, so no loading-state signal
                            // reaches the caller from here.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The flag is passed second, unlike onSuccess where it comes
                                // first; the message can be null.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(GiftDetailBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        }
                );
    }


}
