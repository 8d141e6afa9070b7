/*
 * Loads the brand list by posting the caller's parameters to the mallcenter/getBrandList.json
 * endpoint through the shared NetworkUtils instance, then relays the outcome to a RequestCallBack.
 * The pullToRefresh flag is not sent with the request. Instead, the anonymous ResponseCallBack
 * captures it and hands it back with each result, so the caller can tell a refresh from a later
 * load.
 */
package com.pelsaro.cyc.presenter.find.brandList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.BrandListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CooperationBrandInterceptorImpl implements CooperationBrandInterceptor<Object> {

    @Inject
    public CooperationBrandInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCooperationBrand(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getBrandList.json",
                parames,
                new ResponseCallBack<BrandListBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is passed on, and Throwable allows that
                        // message to be null.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(BrandListBean response) {
                        // The parsed BrandListBean reaches the caller typed as Object, together
                        // with the same refresh flag the load began with.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });

    }


}
