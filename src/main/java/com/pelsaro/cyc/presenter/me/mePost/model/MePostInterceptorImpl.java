/*
 * Issues the two post requests by posting the caller's parameters through the shared NetworkUtils
 * instance: onLoadMePostList goes to circlepost/getMyPostList.json and onLoadPostLike goes to
 * circlepost/likes.json. Both follow the same path. Success hands the typed bean to the
 * RequestCallBack with the captured pullToRefresh flag, and failure hands over only the exception
 * message. Because both results reach one callback, the receiver must tell them apart by type,
 * CirclePostListBean versus CirclePostLikeBean.
 */
package com.pelsaro.cyc.presenter.me.mePost.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MePostInterceptorImpl implements MePostInterceptor<Object> {

    @Inject
    public MePostInterceptorImpl() {
    }

    @Override
    public Subscription onLoadMePostList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        // The type argument of ResponseCallBack sets the bean type that onSuccess receives, here
        // CirclePostListBean.
        Subscription mSubscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("circlepost/getMyPostList.json", parames, new ResponseCallBack<CirclePostListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(CirclePostListBean response) {
                requestCallBack.onSuccess(pullToRefresh, response);
            }
        });
        return mSubscription;
    }

    @Override
    public Subscription onLoadPostLike(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> requestCallBack) {
        Subscription mSubscription = NetworkUtils.getInstance(Global.getContext()).executePostAll("circlepost/likes.json", parames, new ResponseCallBack<CirclePostLikeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // As in the list request, the message comes first and the flag second, the reverse
                // of the onSuccess argument order.
                requestCallBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(CirclePostLikeBean response) {
                requestCallBack.onSuccess(pullToRefresh, response);
            }
        });
        return mSubscription;
    }
}
