/*
 * Couples a UserInfo with an int type; both are set once in the constructor and only read
 * afterwards.
 */
package com.pelsaro.cyc.view.chat.bean;

import cn.jpush.im.android.api.model.UserInfo;

public class GroupUserBean {

    private UserInfo userInfo;
    private int type;

    public GroupUserBean(UserInfo userInfo, int type) {
        this.userInfo = userInfo;
        this.type = type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getType() {
        return type;
    }
}
