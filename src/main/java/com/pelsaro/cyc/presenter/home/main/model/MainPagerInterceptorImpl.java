/*
 * Sends the main page's requests through the shared NetworkUtils instance and hands each outcome,
 * with the caller's isPullDown flag, to the given RequestCallBack. Two methods parse the reply
 * into a bean with executePostAll, while the coordinate upload uses executePostString and passes
 * back the raw response text. Every method returns the Subscription of its request, and the empty
 * onStart and onCompleted hooks mean only success or error reach the caller.
 */
package com.pelsaro.cyc.presenter.home.main.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.UpgradeApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MainPagerInterceptorImpl implements MainPagerInterceptor<Object> {

    @Inject
    public MainPagerInterceptorImpl() {
    }

    /**
     * 向服务器请求首页的数据
     *
     * @return
     */
    @Override
    public Subscription onLoadMainPagerData(final boolean isPullDown, Map<String, Object> parmas, final RequestCallBack<Object> callBack) {
        // Same endpoint and HomePagerBean type as the home pager's onLoadHomePagerData, but here a
        // failure reports the exception message rather than a fixed text.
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
                        callBack.onError(e.getMessage(), isPullDown);
                    }

                    @Override
                    public void onSuccess(HomePagerBean response) {
                        callBack.onSuccess(isPullDown, response);
                    }
                });
    }

    /**
     * 向服务器请求升级的数据
     *
     * @return
     */
    @Override
    public Subscription onLoadUpgradeAppData(final boolean isPullDown, Map<String, Object> parmas, final RequestCallBack<Object> callBack) {
        // Posts to upgrade/getAppInfo.json; the reply is parsed as UpgradeApp.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("upgrade/getAppInfo.json", parmas, new ResponseCallBack<UpgradeApp>() {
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
            public void onSuccess(UpgradeApp response) {
                callBack.onSuccess(isPullDown, response);
            }
        });
    }

    @Override
    public Subscription onUploadAddress(boolean isPullDown, HashMap<String, Object> parmas, RequestCallBack<Object> callBack) {
        // executePostString delivers the body as a String, so the callback receives text rather
        // than a bean; a receiver that routes by bean type has to handle String on its own.
        return NetworkUtils.getInstance(Global.getContext()).executePostString("user/updateCoordinate.json", parmas, new ResponseCallBack<String>() {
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
            public void onSuccess(String response) {
                callBack.onSuccess(isPullDown, response);
            }
        });

    }

}
