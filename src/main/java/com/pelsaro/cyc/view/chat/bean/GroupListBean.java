/*
 * Pairs a header image string with a JMessage GroupInfo so that one group row can show both;
 * ChatGroupListAdapter lists these. The constructor sets both fields, and the setters can replace
 * them later.
 */
package com.pelsaro.cyc.view.chat.bean;

import cn.jpush.im.android.api.model.GroupInfo;

public class GroupListBean {

    private String headerImage;
    private GroupInfo groupInfo;

    public GroupListBean(String headerImage, GroupInfo groupInfo) {
        this.headerImage = headerImage;
        this.groupInfo = groupInfo;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
