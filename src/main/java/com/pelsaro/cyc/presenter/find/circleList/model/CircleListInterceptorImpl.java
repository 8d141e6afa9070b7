/*
 * Implements the circle list requests by posting the caller's parameter map to a relative endpoint
 * through the NetworkUtils singleton, adapting its ResponseCallBack to the caller's
 * RequestCallBack. Each method picks the endpoint and attaches an anonymous ResponseCallBack. That
 * callback ignores start and completion and forwards errors and results, together with the
 * unchanged pullToRefresh flag. The returned Subscription goes back to the caller, who can keep it
 * to unsubscribe later.
 */
package com.pelsaro.cyc.presenter.find.circleList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.bean.CircleListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Typed on Object so that one callback can receive list beans, category beans and plain strings;
 * the receiver has to tell them apart by runtime type.
 */
public class CircleListInterceptorImpl implements CircleListInterceptor<Object> {


    @Inject
    public CircleListInterceptorImpl() {

    }

    @Override
    public Subscription onLoadCircleList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack, int type) {

        // Only a type of exactly 1 takes the first branch; any other value, for example 0 or 2,
        // requests circle/getData.json.
        String url = null;
        if(type == 1){
            //我参与的小组
            url = "circle/getMyCircle.json";
        }else{
            //所有小组
            url = "circle/getData.json";
        }

        // The callback passed to executePostAll is typed to CircleListBean, so a successful
        // response reaches onSuccess as that bean.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll(url, parames, new ResponseCallBack<CircleListBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed on, and it may be null; the flag
                        // is returned unchanged so the receiver can tell which kind of load
                        // failed.
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CircleListBean response) {
                        // The bean is handed over as Object; the receiver relies on its
                        // CircleListBean runtime type to route it to the list result.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadCircleCategory(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlecategory/getList.json", parames, new ResponseCallBack<CircleCategoryBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CircleCategoryBean response) {
                        // Reaches the receiver as a CircleCategoryBean, and that runtime type is
                        // what separates it from a circle list result.
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onJoinCircle(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack, int type) {

        /**
         * type 1为加入小组
         */
        String url = null;

        // Only 1 joins; every other value, including 0 or -1, posts to the leave endpoint.
        if(type == 1){
            //加入组
            url = "circle/circleJoinIn.json";
        }else{
            //退出组
            url = "circle/circleJoinOut.json";
        }

        // Uses executePostString with a String callback, so the raw response text is delivered; a
        // receiver that routes by type treats any String as a join or leave outcome.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostString(url, parames, new ResponseCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(),pullToRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
