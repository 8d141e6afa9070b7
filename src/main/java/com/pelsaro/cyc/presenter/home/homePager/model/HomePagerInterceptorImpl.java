/*
 * Sends the home pager's requests to the server through the shared NetworkUtils instance, one
 * endpoint per method, and relays each outcome to the RequestCallBack it was given. Every method
 * wraps the call in a ResponseCallBack typed to the bean it expects, forwards that bean as an
 * Object together with the original isPullDown flag, and returns the Subscription from
 * executePostAll. The onStart and onCompleted hooks are left empty, so the caller hears only of
 * success or error.
 */
package com.pelsaro.cyc.presenter.home.homePager.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Bound to Object so that one callback can receive the differently typed beans of all five
 * requests and tell them apart by type.
 */
public class HomePagerInterceptorImpl implements HomePagerInterceptor<Object> {

    @Inject
    public HomePagerInterceptorImpl() {
    }

    /**
     * 向服务器请求首页的数据
     *
     * @return
     */
    @Override
    public Subscription onLoadHomePagerData(final boolean isPullDown, Map<String, Object> parmas, final RequestCallBack<Object> callBack) {
        // Posts the parameters to advertisement/getData.json and expects the body as a
        // HomePagerBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("advertisement/getData.json",
                parmas, new ResponseCallBack<HomePagerBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests here, this one reports the fixed text no_data
                        // instead of the exception message, so the view sees the same message
                        // whatever went wrong.
                        callBack.onError("no_data", isPullDown);
                    }

                    @Override
                    public void onSuccess(HomePagerBean response) {
                        // isPullDown is captured from the call so the receiver can tell a refresh
                        // from a load-more when the answer arrives later.
                        callBack.onSuccess(isPullDown, response);
                    }
                });
    }

    /**
     * 首页数据
     *
     * @return
     */
    @Override
    public Subscription onLoadIndexPagerData(final boolean isPullDown, Map<String, Object> parmas, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("indexPage/getData.json",
                parmas, new ResponseCallBack<IndexPageBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null when the throwable carries no message, and that
                        // null is passed on as it is.
                        callBack.onError(e.getMessage(), isPullDown);
                    }

                    @Override
                    public void onSuccess(IndexPageBean response) {
                        callBack.onSuccess(isPullDown, response);
                    }
                });
    }
    /**
     * 首页商品数据
     *
     * @return
     */
    @Override
    public Subscription onLoadOrder(final boolean isPullDown, HashMap<String, Object> parmas, final RequestCallBack<Object> callBack) {
        // Posts to goods/indexGoods.json and parses the reply as IndexGoodsBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goods/indexGoods.json",
                parmas, new ResponseCallBack<IndexGoodsBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), isPullDown);
                    }

                    @Override
                    public void onSuccess(IndexGoodsBean response) {
                        callBack.onSuccess(isPullDown, response);
                    }
                });
    }
    @Override
    public Subscription requestSysConfig(final boolean isPullDown, HashMap<String, Object> stringObjectHashMap, final RequestCallBack<Object> callBack) {
        // Fetches the system configuration, parsed as ServiceBean; the receiver must recognise
        // that type to route it.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("systemConfigHelper/getSystemConfig.json", stringObjectHashMap, new ResponseCallBack<ServiceBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isPullDown);
            }

            @Override
            public void onSuccess(ServiceBean response) {
                callBack.onSuccess(isPullDown, response);
            }
        });
    }

    /**
     * 向服务器请求获取个人消息数据
     *
     * @return
     */
    public Subscription onLoadMyUserMsgData(final boolean isPullDown, Map<String, Object> parmas, final RequestCallBack<Object> callBack) {
        // Not part of the HomePagerInterceptor interface, so only callers holding this concrete
        // class can use it; the reply is parsed as MeMsgBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getMyMessage.json", parmas, new ResponseCallBack<MeMsgBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isPullDown);
            }

            @Override
            public void onSuccess(MeMsgBean response) {
                callBack.onSuccess(isPullDown, response);
            }
        });
    }
}
