/*
 * Fetches user records from base/getUserInfo.json through NetworkUtils.executePostAll and passes
 * the result list or the error message to a UserInfoListener. The listener is stored in a field of
 * a holder-class singleton before the request is sent. The callbacks read that field when they
 * fire, so the latest caller receives the result of any request still running.
 */
package com.pelsaro.cyc.model.protocol;

import android.content.Context;

import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.chat.bean.GroupImageBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

public class NetUserInfo {
    private Context context;
    private UserInfoListener mUserInfoListener;
    private ImGroupInfoListener mGroupInfoListener;

    public static NetUserInfo getInstance() {
        return UserInfoInstance.instance;
    }

    private static class UserInfoInstance {
        private final static NetUserInfo instance = new NetUserInfo();
    }

    public NetUserInfo init(Context context) {
        this.context = context;
        return UserInfoInstance.instance;
    }

    public void userInfo(Map<String, Object> parmer, UserInfoListener mUserInfoListener) {
        this.mUserInfoListener = mUserInfoListener;
        getUserInfo(parmer);
    }

    public void groupInfo(Map<String, Object> parmer, List<GroupImageBean> groupIds, ImGroupInfoListener mGroupInfoListener) {
        this.mGroupInfoListener = mGroupInfoListener;
        getGroupInfo(parmer, groupIds);
    }

    private void getUserInfo(Map<String, Object> urls) {
        // The parameter map goes through basePostData, which removes entries with null values from
        // the caller's own map before sending.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("base/getUserInfo.json", urls, new ResponseCallBack<UserInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mUserInfoListener.userInfoFailureListen(e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoBean response) {
                // Callbacks arrive on the main thread; getData() supplies the
                // UserInfoBean.DataBean list that the listener expects.
                mUserInfoListener.userInfoSuccessListen(response.getData());
            }
        });
    }

    private void getGroupInfo(Map<String, Object> urls, List<GroupImageBean> groupIds) {
    }


}
