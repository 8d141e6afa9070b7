/*
 * Sends user-page requests as HTTP POSTs through NetworkUtils.executePostAll, each typed to the
 * bean its response is delivered as. These are UserCenterBean for user/homePage.json,
 * UserRepostBean for circlepost/getOthersData.json, UserSupplyBean for supply/otherSupply.json and
 * DataResultBean for the follow toggle. Every method wraps the caller's RequestCallBack so that
 * success passes on the bean and an error passes on only the exception message, each with the
 * unchanged more flag. The returned Subscription lets the caller cancel an in-flight request, and
 * the class keeps no state between calls.
 */
package com.pelsaro.cyc.presenter.find.userCenter.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.bean.UserRepostBean;
import com.pelsaro.cyc.view.find.bean.UserSupplyBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class UserCenterInterceptorImpl implements UserCenterInterceptor<Object> {

    @Inject
    public UserCenterInterceptorImpl() {
    }

    @Override
    public Subscription onLoadUserCenterData(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .<UserCenterBean>executePostAll("user/homePage.json", parames, new ResponseCallBack<UserCenterBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller receives the error as message then more, which is the
                        // opposite order to onSuccess, and the message may be null.
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(UserCenterBean response) {
                        // The bean reaches the caller typed as Object, so the receiving presenter
                        // has to check its type before using it.
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription onLoadUserCenterRepost(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .<UserRepostBean>executePostAll("circlepost/getOthersData.json", parames, new ResponseCallBack<UserRepostBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(UserRepostBean response) {
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription onLoadUserCenterSupply(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .<UserSupplyBean>executePostAll("supply/otherSupply.json", parames, new ResponseCallBack<UserSupplyBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(UserSupplyBean response) {
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription onLoadUserCenterFollow(boolean more, Map<String, Object> parames, final RequestCallBack<Object> callBack,int type) {
        // 1 = follow, 2 = unfollow
        String url="";
        switch (type){
            case 1:
                url="userConcerned/addConcerned.json";
                break;
            case 2:
                url="userConcerned/stopConcerned.json";
                break;
        }
        Subscription subscription = NetworkUtils.getInstance(Global.getContext())
                .<DataResultBean>executePostAll(url, parames, new ResponseCallBack<DataResultBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage(), more);
                    }

                    @Override
                    public void onSuccess(DataResultBean response) {
                        callBack.onSuccess(more, response);
                    }
                });
        return subscription;
    }
}
