/*
 * Posts the caller's parameters to the ranking endpoint through the shared NetworkUtils instance
 * and relays the outcome to the caller's RequestCallBack, always echoing the toRefresh flag the
 * call started with.
 */
package com.pelsaro.cyc.presenter.find.cityRanking.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CityRankingInterceptorImpl implements CityRankingInterceptor<Object> {

    @Inject
    public CityRankingInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCityRanking(final boolean toRefresh, final Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // The response is parsed as CityRankingBean, and the Subscription comes straight from
        // executePostAll, so the caller can unsubscribe to cancel it.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/inviteRank.json", parames, new ResponseCallBack<CityRankingBean>() {
            // Start and completion need no action; only the error and success paths reach the
            // caller.
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is passed on, and getMessage may be null.
                callBack.onError(e.getMessage(), toRefresh);
            }

            @Override
            public void onSuccess(CityRankingBean response) {
                callBack.onSuccess(toRefresh, response);
            }
        });
    }
}
