/*
 * Sends the prepayment detail request as a POST to prepayment/detail.json and relays the reply to
 * the caller's callback. The pullToRefresh flag is kept on both the error and the success path.
 * Start and completion events are ignored, and the Subscription from NetworkUtils is returned as
 * is.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MePrepaymentDetailInterceptorImpl implements MePrepaymentDetailInterceptor<Object> {

    @Inject
    public MePrepaymentDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMePrepaymentDetail(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("prepayment/detail.json", parames, new ResponseCallBack<PrepaymentDetailBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Passes on only the exception message, which can be null, with the flag
                        // second, the reverse of onSuccess.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(PrepaymentDetailBean response) {
                        // The PrepaymentDetailBean is handed on typed as Object.
                        callBack.onSuccess(pullToRefresh, response);

                    }


                });
    }
}
