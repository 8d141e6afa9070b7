/*
 * Sends a gift-audit request by posting the caller's parameter map to vipGiftRecord/auditGift.json
 * through the NetworkUtils instance obtained for the global context. A DataResultBean on success,
 * or the exception message on error, is passed to the RequestCallBack with the caller's isLoadMore
 * flag. It implements no interface, so callers depend on this class directly.
 */
package com.pelsaro.cyc.presenter.me.scan.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ScanInterceptorImpl {

    @Inject
    public ScanInterceptorImpl() {
    }


    public Subscription onAuditGiftData(boolean isLoadMore, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("vipGiftRecord/auditGift.json", parames, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the message string reaches the callback; a null message stays null.
                callBack.onError(e.getMessage(), isLoadMore);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(isLoadMore, response);
            }
        });
    }

}
