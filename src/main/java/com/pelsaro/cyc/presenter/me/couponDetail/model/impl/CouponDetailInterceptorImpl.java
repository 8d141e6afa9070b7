/*
 * Sends the coupon detail request as a POST to coupon/detail.json through the shared NetworkUtils
 * instance. It turns the ResponseCallBack events into RequestCallBack calls. The pullToRefresh
 * flag is captured and handed back unchanged on both success and error, so the caller can tell
 * which kind of load finished.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.me.couponDetail.model.CouponDetailInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.CouponDetailBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CouponDetailInterceptorImpl implements CouponDetailInterceptor<Object> {

    @Inject
    public CouponDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCouponDetail(final boolean pullToRefresh
            , Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("coupon/detail.json", parames, new ResponseCallBack<CouponDetailBean>() {
                    // onStart and onCompleted do nothing here; only error and success reach the
                    // caller.
                    @Override
                    public void onStart() {
                        //启用请求前调用
                    }

                    @Override
                    public void onCompleted() {
                        //请求完成时调用
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is passed on, not the Throwable; the
                        // argument order is message first, then flag, the reverse of onSuccess.
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CouponDetailBean response) {
                        // The parsed CouponDetailBean goes out typed as Object, because this class
                        // implements the interface with Object as its type argument.
                        callBack.onSuccess(pullToRefresh,response);
                    }
                });
    }
}
