/*
 * Picks one of two list endpoints by type and posts the params through the shared NetworkUtils
 * instance. It then passes either the parsed SupplyDemandListBean or the error message to the
 * caller's callback, together with the same isRefresh flag.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SupplyDemandInterceptorImpl implements SupplyDemandInterceptor<Object> {

    @Inject
    public SupplyDemandInterceptorImpl() {
    }

    @Override
    public Subscription onLoadSupplyDemandList(final boolean isRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack, int type) {
        String url;
        // type 1 loads the latest entries, anything else loads nearby ones
        if (type==1){
            url = "supply/findLatestPage.json";
        }else {
            url = "supply/findNearSphere.json";
        }
        // The Subscription from executePostAll is returned unchanged, and the presenter stores it.
        // onStart and onCompleted do nothing.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(url, params, new ResponseCallBack<SupplyDemandListBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the throwable's message is forwarded, which may be null. isRefresh is
                // echoed so the caller knows which kind of request failed.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(SupplyDemandListBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }
}
