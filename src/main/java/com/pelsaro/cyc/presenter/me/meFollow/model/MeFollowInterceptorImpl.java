/*
 * Implements the follow contract with T fixed to Object, so every method forwards raw response
 * beans through one callback type. Each method posts parames to its own endpoint via the shared
 * NetworkUtils instance, then passes the success bean and the captured pullToRefresh flag to the
 * callback; failures are reduced to the exception message. onStart and onCompleted do nothing in
 * every method. Callers separate results by bean class: MeFollowUserBean, MeFollowCircleBean and
 * MeFollowSupplyBean for the three list loads, and DataResultBean for both unfollow and follow, so
 * those two replies can't be told apart by type alone.
 */
package com.pelsaro.cyc.presenter.me.meFollow.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Fixing T to Object lets the three list methods take the same RequestCallBack<Object> as the
 * unfollow and follow methods.
 */
public class MeFollowInterceptorImpl implements MeFollowInterceptor<Object> {

    @Inject
    public MeFollowInterceptorImpl() {
    }

    /**
     * Loads the page of followed users. The result arrives as a MeFollowUserBean.
     */
    @Override
    public Subscription onLoadMeFollowUser(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/getConcernedPage.json", parames, new ResponseCallBack<MeFollowUserBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message text reaches the callback; the exception type and stack are not
                // passed on.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(MeFollowUserBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * Loads followed circles. Success delivers a MeFollowCircleBean together with the same flag.
     */
    @Override
    public Subscription onLoadMeFollowCircle(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/concernedCircleList.json", parames, new ResponseCallBack<MeFollowCircleBean>() {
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
            public void onSuccess(MeFollowCircleBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * Loads followed supply entries. Success delivers a MeFollowSupplyBean.
     */
    @Override
    public Subscription onLoadMeFollowSupply(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/concernedSupplyList.json", parames, new ResponseCallBack<MeFollowSupplyBean>() {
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
            public void onSuccess(MeFollowSupplyBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }


    /**
     * Stops following as described by parames. Success delivers a DataResultBean.
     */
    @Override
    public Subscription onLoadMeFollowUserOut(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/stopConcerned.json", parames, new ResponseCallBack<DataResultBean>() {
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

    /**
     * Adds a follow. Success also delivers a DataResultBean, the same type as the unfollow reply,
     * so a shared callback must keep its own record of which request it started.
     */
    @Override
    public Subscription onLoadMeFollowUserJoin(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/addConcerned.json", parames, new ResponseCallBack<DataResultBean>() {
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
}
