/*
 * Pairs a chat user's UserInfo with a selection flag. The user is fixed at construction, while the
 * flag can change through setSelect.
 */
package com.pelsaro.cyc.view.chat.bean;

import cn.jpush.im.android.api.model.UserInfo;

public class GroupReduceBean {

    private UserInfo userInfo;
    private boolean select;

    public GroupReduceBean(UserInfo userInfo, boolean select) {
        this.userInfo = userInfo;
        this.select = select;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
