/*
 * Fetches coupon data with a POST through the shared NetworkUtils instance and turns the
 * ResponseCallBack into the caller's RequestCallBack. The anonymous callback captures the
 * pullToRefresh flag and passes it back with either the parsed CouponListBean or the error
 * message.
 */
package com.pelsaro.cyc.presenter.me.coupon.model.impl;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.me.coupon.model.CouponInterceptor;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.CouponListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CouponInterceptorImpl implements CouponInterceptor<Object> {
    @Inject
    public CouponInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCouponData(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // 网络请求数据
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("coupon/getData.json", parames, new ResponseCallBack<CouponListBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is passed on, and it may be null for an exception
                        // created without a message.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CouponListBean response) {

                        // The reply is handed on as a CouponListBean, which is the type that
                        // CouponPresenterImpl checks for.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
