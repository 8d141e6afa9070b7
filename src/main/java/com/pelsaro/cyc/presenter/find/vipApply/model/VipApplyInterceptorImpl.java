/*
 * Issues the VIP application, status, payment, service-config, renewal, upgrade and payment-result
 * requests as POSTs through the NetworkUtils singleton, fetched on each call with the global
 * context. Every method wraps the caller's RequestCallBack in an anonymous ResponseCallBack whose
 * onStart and onCompleted do nothing. That wrapper forwards errors as the exception message and
 * the parsed response unchanged, echoing back the captured pullToRefresh flag. The returned
 * Subscription comes straight from NetworkUtils. The class holds no state of its own, so one
 * instance can serve any number of calls.
 */
package com.pelsaro.cyc.presenter.find.vipApply.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.find.bean.VipRUserBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Fixes T to Object, so every callback here receives plain Object results that the receiver has to
 * sort by type.
 */
public class VipApplyInterceptorImpl implements VipApplyInterceptor<Object> {

    @Inject
    public VipApplyInterceptorImpl() {
    }

    @Override
    public Subscription onLoadVipApply(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Uses executePostString, unlike the other methods, so the success value is the raw
        // response String rather than a parsed bean.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("applyvip/save.json", parames, new ResponseCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only e.getMessage() is passed on, which is null for exceptions built without a
                // message; onError takes the message first and the flag second, the reverse of
                // onSuccess.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(String response) {
                // pullToRefresh is the final parameter captured when the request was made, letting
                // the receiver know which load mode this result belongs to.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadVipStatus(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // The generic type given to ResponseCallBack decides which bean executePostAll delivers,
        // here DataResultBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("applyvip/getStatus.json", parames, new ResponseCallBack<DataResultBean>() {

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
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });


    }

    @Override
    public Subscription onLoadVipOrderPay(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Order payment creation; its OrderPayBean result has the same type as the renewal and
        // upgrade results, so a receiver cannot tell these three apart by type alone.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("order/addOrderPay.json", parames, new ResponseCallBack<OrderPayBean>() {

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
            public void onSuccess(OrderPayBean response) {
                callBack.onSuccess(pullToRefresh, response);

            }
        });
    }

    @Override
    public Subscription onLoadService(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // parames is forwarded as given even for this config lookup; this class never inspects or
        // changes the map.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("systemConfigHelper/getSystemConfig.json", parames, new ResponseCallBack<ServiceBean>() {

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
            public void onSuccess(ServiceBean response) {

                callBack.onSuccess(pullToRefresh, response);

            }
        });


    }

    @Override
    public Subscription onLoadVipRenewalUserData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Loads the data of a successful application, parsed as VipRUserBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("applyvip/getSuccessApply.json", parames, new ResponseCallBack<VipRUserBean>() {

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
            public void onSuccess(VipRUserBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });

    }

    @Override
    public Subscription onVipRenewalData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Renewal and upgrade differ only in the path they post to; both parse an OrderPayBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("renewal/renewal.json", parames, new ResponseCallBack<OrderPayBean>() {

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
            public void onSuccess(OrderPayBean response) {
                callBack.onSuccess(pullToRefresh, response);

            }
        });
    }

    @Override
    public Subscription onVipUpgradeData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        return NetworkUtils.getInstance(Global.getContext()).executePostAll("renewal/upgrade.json", parames, new ResponseCallBack<OrderPayBean>() {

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
            public void onSuccess(OrderPayBean response) {
                callBack.onSuccess(pullToRefresh, response);

            }
        });
    }

    @Override
    public Subscription onLoadPaySuccessOrderInfo(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {

        // Order result after payment, parsed as PaySuccessOrderInfoBean and passed on unchanged.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {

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
            public void onSuccess(PaySuccessOrderInfoBean response) {
                callBack.onSuccess(pullToRefresh, response);

            }
        });
    }
}
