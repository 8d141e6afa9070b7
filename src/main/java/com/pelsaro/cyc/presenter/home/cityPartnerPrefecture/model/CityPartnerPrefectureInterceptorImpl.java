/*
 * Posts the given parameters to the user/getMyMessage.json endpoint through the shared
 * NetworkUtils instance and passes the outcome to a RequestCallBack, expecting a MeMsgBean on
 * success.
 */
package com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CityPartnerPrefectureInterceptorImpl {

    @Inject
    public CityPartnerPrefectureInterceptorImpl() {
    }

    /**
     * The pullToRefresh flag is not sent to the server; the anonymous callback captures it and
     * returns it unchanged with either result.
     */
    public Subscription onLoadMyUserMsgData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack){
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getMyMessage.json", parames, new ResponseCallBack<MeMsgBean>(){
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
            public void onSuccess(MeMsgBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

}
