/*
 * Carries out the goods-detail requests by posting to fixed relative endpoints through
 * NetworkUtils, using the application context from Global. Every method follows the same pattern.
 * It sends the caller's parameter map unchanged and wraps the caller's RequestCallBack in a typed
 * ResponseCallBack. It returns the Subscription that NetworkUtils produces. The start and
 * completion hooks do nothing, so the caller only hears of success or error. On success the typed
 * response is passed on as an Object together with the original refresh flag. The receiving
 * presenter relies on each endpoint's distinct response type to tell the results apart.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.goodDetail.model.GoodDetailInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.DataNumBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class GoodDetailInterceptorImpl implements GoodDetailInterceptor<Object> {

    /**
     * Takes no dependencies, so the injector can build it with a plain constructor call.
     */
    @Inject
    public GoodDetailInterceptorImpl() {

    }

    @Override
    public Subscription onLoadGoodDetail(boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // The response is parsed as GoodDetailBean, and that type is what later routes the result
        // to the detail-loaded view method.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goods/goodsDetailPage.json", parames, new ResponseCallBack<GoodDetailBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is reduced to its message, which Throwable allows to be null. The
                // callback takes the message first and the flag second, the reverse of onSuccess.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(GoodDetailBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadSetAccount(boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Parsed as DataResultBean, the only endpoint here that yields that type.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("ordergoods/setAccounts.json", parames, new ResponseCallBack<DataResultBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }


    @Override
    public Subscription onLoadCartAddGoods(boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Uses executePostString rather than executePostAll, so the body arrives as a raw String
        // with no bean mapping. The presenter treats any String result as the reply to this call.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("cart/addGoods.json", parames, new ResponseCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadCartNum(boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Parsed as DataNumBean, which the presenter sends to its cart-count view method.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("cart/getCardSum.json", parames, new ResponseCallBack<DataNumBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(DataNumBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onAddCollection(boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Parsed as GoodAddConnectionBean, keeping this result distinct from the four other
        // response types.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsCollection/addCollection.json", parames, new ResponseCallBack<GoodAddConnectionBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(GoodAddConnectionBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }


}
