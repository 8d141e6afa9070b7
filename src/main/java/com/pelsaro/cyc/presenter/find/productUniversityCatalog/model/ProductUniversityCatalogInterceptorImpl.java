/*
 * Posts the given parameters to the collegecategory/list.json endpoint through the shared
 * NetworkUtils instance. It relays the outcome to the supplied RequestCallBack and passes
 * isRefresh back unchanged with each result. The parameters go through unmodified, and the
 * Subscription from the request is returned for the caller to keep or cancel.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ProductUniversityCatalogBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ProductUniversityCatalogInterceptorImpl implements ProductUniversityCatalogInterceptor<Object> {

    @Inject
    public ProductUniversityCatalogInterceptorImpl() {
    }

    @Override
    public Subscription onLoadProductUniversityCatalog(final boolean isRefresh, Map<String, Object> paramas, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("collegecategory/list.json", paramas, new ResponseCallBack<ProductUniversityCatalogBean>() {
            // Start and completion events are ignored; only error and success reach the caller.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is forwarded, together with the refresh flag.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(ProductUniversityCatalogBean response) {

                // The ProductUniversityCatalogBean is forwarded as Object, so the receiver must
                // check its type.
                callBack.onSuccess(isRefresh, response);

            }
        });
    }
}
