/*
 * Performs the logistics requests as POST calls through the shared NetworkUtils instance, each to
 * its own fixed relative endpoint. The outcome goes to the RequestCallBack supplied by the caller.
 * Each response callback is typed to the bean for its endpoint, and onSuccess hands that bean on
 * unchanged. Failures pass on only the exception message. The showDialog flag is echoed back in
 * both cases.
 */
package com.pelsaro.cyc.presenter.me.logistical.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class LogisticalInterceptorImpl implements LogisticalInterceptor<Object> {

    @Inject
    public LogisticalInterceptorImpl() {

    }

    @Override
    public Subscription onLogisticalOrderList(final boolean showDialog, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/getPublishData.json", params, new ResponseCallBack<LogisticalOrderListBean>() {
            @Override
            public void onStart() {
                //请求数据前
            }

            @Override
            public void onCompleted() {
                //请求完成
            }

            @Override
            public void onError(Throwable e) {
                // The argument order here is message first, then flag, the reverse of onSuccess.
                // getMessage() can return null for exceptions created without a message.
                callBack.onError(e.getMessage(), showDialog);
            }

            @Override
            public void onSuccess(LogisticalOrderListBean response) {
                callBack.onSuccess(showDialog, response);
            }
        });

    }

    @Override
    public Subscription onLogisticalTopPic(final boolean showDialog, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // The top picture comes from the advertisement endpoint and is delivered as a
        // HomePagerBean. LogisticalPresenterImpl uses that type to tell it apart from the order
        // list.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("advertisement/getData.json", params, new ResponseCallBack<HomePagerBean>() {
            @Override
            public void onStart() {
                //请求数据前
            }

            @Override
            public void onCompleted() {
                //请求完成
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), showDialog);
            }

            @Override
            public void onSuccess(HomePagerBean response) {
                callBack.onSuccess(showDialog, response);
            }
        });
    }

}
