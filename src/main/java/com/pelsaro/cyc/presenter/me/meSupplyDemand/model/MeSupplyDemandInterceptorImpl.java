/*
 * Posts the given parameters to the supply/mySupply.json endpoint through the NetworkUtils
 * instance. It then adapts the typed ResponseCallBack to the generic RequestCallBack. On success
 * the parsed SupplyDemandListBean is passed through unchanged, and on failure only the exception
 * message is passed. The pullToRefresh flag is captured and echoed back on both paths, so the
 * receiver knows which kind of load a result belongs to.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeSupplyDemandInterceptorImpl implements MeSupplyDemandInterceptor<Object> {

    @Inject
    public MeSupplyDemandInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMeSupplyDemand(boolean pullToRefresh, Map<String, Object> parames,
                                            final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("supply/mySupply.json", parames, new ResponseCallBack<SupplyDemandListBean>() {
            // Start and completion events are ignored, so only success and error reach the caller.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The message comes first and the flag second here, the reverse of onSuccess. The
                // message is null for exceptions created without one.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(SupplyDemandListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
        // The subscription is returned before any response arrives, so the caller can keep it for
        // the lifetime of the request.
        return subscription;
    }

}
