/*
 * Performs the network side of the circle detail screen: each method picks an endpoint, posts the
 * caller's parameter map through the shared NetworkUtils instance, and relays the typed response
 * to a RequestCallBack. The isPullDownToRefresh flag is not passed to the network call; it is
 * captured and handed back unchanged with every success or error. Results reach the receiver as
 * Object, so it tells the responses apart by bean class. The Subscription from executePostAll goes
 * straight back to the caller.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.SignDataBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class CircleDetailInterceptorImpl implements CircleDetailInterceptor<Object> {

    @Inject
    public CircleDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCirclePostList(boolean isPullDownToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack, final int type) {
        String url;
        // Type 1 selects the post list endpoint; every other value, such as 0 or 2, selects the
        // latest-comment endpoint, and both responses are parsed as CirclePostListBean.
        if (type == 1) {
            url = "circlepost/getData.json";
        } else {
            url = "circlepost/getLatestCommentPost.json";
        }
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll(url,
                        parames,
                        new ResponseCallBack<CirclePostListBean>() {
                            // onStart and onCompleted are left empty, so the caller hears only
                            // onError or onSuccess.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the exception's message is forwarded, together with the
                                // captured flag; the Throwable itself does not reach the caller.
                                callBack.onError(e.getMessage(), isPullDownToRefresh);
                            }

                            @Override
                            public void onSuccess(CirclePostListBean response) {
                                // The bean is widened to Object here; CircleDetailPresenterImpl
                                // recovers its type with instanceof.
                                callBack.onSuccess(isPullDownToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onLoadUserLike(boolean isPullDownToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same pattern as the list load, but the response is parsed as SignDataBean.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("user/getUserInfoBySginIn.json",
                        parames,
                        new ResponseCallBack<SignDataBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                callBack.onError(e.getMessage(), isPullDownToRefresh);
                            }

                            @Override
                            public void onSuccess(SignDataBean response) {
                                callBack.onSuccess(isPullDownToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onLoadPostLike(boolean isPullDownToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The response is parsed as CirclePostLikeBean, which the presenter routes to its like
        // handler.
        return NetworkUtils.getInstance(Global.getContext())
                .executePostAll("circlepost/likes.json",
                        parames,
                        new ResponseCallBack<CirclePostLikeBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                callBack.onError(e.getMessage(), isPullDownToRefresh);
                            }

                            @Override
                            public void onSuccess(CirclePostLikeBean response) {
                                callBack.onSuccess(isPullDownToRefresh, response);
                            }
                        });
    }
}
