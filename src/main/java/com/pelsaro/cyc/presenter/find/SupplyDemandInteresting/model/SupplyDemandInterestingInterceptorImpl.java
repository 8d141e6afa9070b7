/*
 * Posts requests for interest pages and for an interested-person detail through the shared
 * NetworkUtils instance, and turns each ResponseCallBack into the caller's RequestCallBack. On
 * success the parsed SupplyDemandInterestingBean or SupplyDemandPhoneBean is passed through
 * unchanged. On error only the exception message is passed. In both cases isRefresh is not sent
 * with the request but is handed back with the outcome. Start and completion events are ignored.
 */
package com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SupplyDemandInterestingInterceptorImpl implements SupplyDemandInterestingInterceptor<Object> {
    @Inject
    public SupplyDemandInterestingInterceptorImpl() {
    }

    // type selects the endpoint: 0 supply, 1 mallcenter, 2 goods

    @Override
    public Subscription onLoadSupplyDemandInteresting(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack,int type) {
            // Any type other than 0, 1 or 2 matches no case, so url keeps this empty value and is
            // passed to executePostAll as it is.
            String url="";
        switch (type){
            case 0:
                 url = "supply/findInterestPage.json";
                break;
            case 1:
                 url = "mallcenter/findInterestPage.json";
                break;

            case 2:
                url = "goods/findInterestPage.json";
                break;

        }

        // All three page endpoints share one response class, so the caller cannot tell from the
        // bean's class which type was requested.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(url, parames, new ResponseCallBack<SupplyDemandInterestingBean>() {
            @Override
            public void onStart() {

            }
    

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        requestCallBack.onError(e.getMessage(), isRefresh);
    }

    @Override
    public void onSuccess(SupplyDemandInterestingBean
    response) {
        requestCallBack.onSuccess(isRefresh, response);

    }
});
    }

    @Override
    public Subscription onLoadSupplyDemandTel(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        // This call always uses the supply endpoint, whatever type an earlier interest page load
        // used.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("supply/InterestPeopleDetail.json", parames, new ResponseCallBack<SupplyDemandPhoneBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(SupplyDemandPhoneBean response) {
                requestCallBack.onSuccess(isRefresh, response);

            }
        });
    }
}
