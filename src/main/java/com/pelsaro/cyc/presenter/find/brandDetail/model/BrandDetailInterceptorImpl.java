/*
 * Sends the brand goods list request as a POST through the shared NetworkUtils instance. It passes
 * the outcome to the caller's RequestCallBack, tagged with the pullToRefresh flag the request
 * started with. The returned Subscription is what the presenter keeps so the request can be
 * tracked or unsubscribed.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class BrandDetailInterceptorImpl implements BrandDetailInterceptor<Object> {

    @Inject
    public BrandDetailInterceptorImpl() { }

    @Override
    public Subscription onLoadBrandGoods(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The response is parsed as BrandGoodsBean; onStart and onCompleted are empty, so only
        // errors and successes reach the caller.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getProductList.json", parames, new ResponseCallBack<BrandGoodsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is passed on, with the message first and the flag
                // second, the reverse of onSuccess.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(BrandGoodsBean response) {
                // The bean is handed over as a plain Object, so the receiver must check its class.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
