/*
 * Implements the three circle loads as POST requests through the shared NetworkUtils instance,
 * each to its own endpoint and parsed into its own bean: CirclePostListBean, CirclePostLikeBean or
 * SignDataBean. Every method wraps the caller's RequestCallBack in an anonymous ResponseCallBack.
 * That wrapper ignores start and completion, and on success or error it echoes the captured
 * pullToRefresh flag back with the result. All three report through one callback typed as Object,
 * so the receiver tells them apart by the bean's runtime type.
 */
package com.pelsaro.cyc.presenter.find.circle.model;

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

public class CircleInterceptorImpl implements CircleInterceptor<Object> {

    @Inject
    public CircleInterceptorImpl() {
    }

    @Override
    public Subscription onLoadCirclePostList(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The parameter map is posted unchanged. The refresh flag stays local and only comes back
        // through the callback.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("circlepost/circlePostTabPage.json",
                parames,
                new ResponseCallBack<CirclePostListBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is passed on, and Throwable permits that
                        // message to be null.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CirclePostListBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });

    }

    @Override
    public Subscription onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The like response is delivered as a CirclePostLikeBean, which lets a shared Object
        // callback tell it apart from the post list.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("circlepost/likes.json",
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
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(CirclePostLikeBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }

    @Override
    public Subscription onLoadUserLike(boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // This endpoint yields a SignDataBean, the third distinct type arriving on the shared
        // callback.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getUserInfoBySginIn.json",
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
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(SignDataBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }


}
