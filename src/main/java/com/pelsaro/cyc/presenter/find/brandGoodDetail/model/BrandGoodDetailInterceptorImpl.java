/*
 * Wraps two POST calls for a single brand good: one fetches its detail and the other adds it to a
 * collection. Both go through the shared NetworkUtils instance. Each call passes its outcome to
 * the given RequestCallBack with the pullToRefresh flag it started with, and returns the
 * Subscription. Both calls feed the same callback, so the receiver tells them apart by the class
 * of the bean.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class BrandGoodDetailInterceptorImpl implements BrandGoodDetailInterceptor<Object> {

    @Inject
    public BrandGoodDetailInterceptorImpl() { }

    @Override
    public Subscription onLoadBrandGoodDetail(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Detail responses are parsed as BrandGoodDetailBean; onStart and onCompleted are empty,
        // so only errors and successes reach the caller.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getProductDetail.json", parames, new ResponseCallBack<BrandGoodDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is forwarded, message first and flag second.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(BrandGoodDetailBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * This method is not part of BrandGoodDetailInterceptor, so a caller needs the concrete class
     * to reach it.
     */
    public Subscription onAddCollection(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The collection response is parsed as GoodAddConnectionBean and takes the same error and
        // success path as the detail call.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsCollection/addCollection.json", parames, new ResponseCallBack<GoodAddConnectionBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(GoodAddConnectionBean response) {
                // This result goes to the same onSuccess as detail results; only its class
                // distinguishes it.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
