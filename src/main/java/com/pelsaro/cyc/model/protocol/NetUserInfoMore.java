/*
 * Makes the same user-info request as NetUserInfo, posting to base/getUserInfo.json through
 * executePostAll, but as a separate singleton with its own listener field. Two screens can each
 * have a request in flight, one through each class, without one replacing the other's listener.
 */
package com.pelsaro.cyc.model.protocol;

import android.content.Context;

import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

import java.util.Map;

public class NetUserInfoMore {
    private Context context;
    private UserInfoListener mUserInfoListener;


    public static NetUserInfoMore getInstance() {
        return UserInfoInstance.instance;
    }

    private static class UserInfoInstance {
        private final static NetUserInfoMore instance = new NetUserInfoMore();
    }

    public NetUserInfoMore init(Context context) {
        this.context = context;
        return UserInfoInstance.instance;
    }

    public void userInfo(Map<String, Object> parmer, UserInfoListener mUserInfoListener) {
        this.mUserInfoListener = mUserInfoListener;
        getUserInfo(parmer);
    }

    private void getUserInfo(Map<String, Object> urls) {
        // basePostData strips null-valued entries from this map in place before sending.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("base/getUserInfo.json", urls, new ResponseCallBack<UserInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the failure's message is passed on, not the exception.
                mUserInfoListener.userInfoFailureListen(e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoBean response) {
                mUserInfoListener.userInfoSuccessListen(response.getData());
            }
        });
    }

}
