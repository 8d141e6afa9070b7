/*
 * Issues the find page's four POST requests through the shared NetworkUtils instance, with one
 * endpoint per method and each response parsed into its own bean class. Each method wraps the
 * caller's RequestCallBack in a ResponseCallBack that ignores start and completion. On failure the
 * wrapper passes on only the error message, and on success it hands over the parsed bean; both
 * paths echo the toRefresh flag the call was given. All four deliver to the same Object-typed
 * callback, so the receiver tells results apart by their bean class.
 */
package com.pelsaro.cyc.presenter.find.find.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindNavigationBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class FindDataInterceptorImpl implements FindDataInterceptor<Object> {

    @Inject
    public FindDataInterceptorImpl() {
    }

    @Override
    public Subscription onLoadHomePagerData(final boolean toRefresh, final Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // The type argument of the ResponseCallBack decides how the body is parsed; here it is
        // HomePagerBean, which the presenter later matches with instanceof.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("advertisement/getData.json", parames, new ResponseCallBack<HomePagerBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may return null, so the error text handed on can be null.
                callBack.onError(e.getMessage(), toRefresh);
            }

            @Override
            public void onSuccess(HomePagerBean response) {
                callBack.onSuccess(toRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadFindData(final boolean toRefresh, final Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // Parsed as FindDateBean; the receiver routes this result by that class, not by the
        // endpoint.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("statistic/getData.json", parames, new ResponseCallBack<FindDateBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), toRefresh);
            }

            @Override
            public void onSuccess(FindDateBean response) {
                callBack.onSuccess(toRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadFindIconConfig(final boolean toRefresh, final Map<String, Object> parames , final RequestCallBack<Object> callBack) {
        // Parsed as FindNavigationBean, which the presenter sends to the view's navigation method.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("pageIconConfig/getData.json", parames, new ResponseCallBack<FindNavigationBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), toRefresh);
            }

            @Override
            public void onSuccess(FindNavigationBean response) {
                callBack.onSuccess(toRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadUserCenterFollow(final boolean toRefresh, final Map<String, Object> parames , final RequestCallBack<Object> callBack, int type) {

        // type 0 follows, type 1 unfollows
        String url = "";
        // Any type other than 0 or 1 leaves url empty, and the post is still sent with it.
        switch (type){
            case 0:
                url = "userConcerned/addConcerned.json";
                break;
            case  1:
                url = "userConcerned/stopConcerned.json";
                break;
        }
        // Both operations parse into DataResultBean, so the receiver sees the same class whether a
        // follow or an unfollow succeeded.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll(url, parames, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), toRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(toRefresh, response);
            }
        });
    }
}
