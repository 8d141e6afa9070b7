/*
 * A mutable pair of a numeric group id and its header image string, read and written through plain
 * getters and setters.
 */
package com.pelsaro.cyc.view.chat.bean;

public class GroupImageBean {

    long groupId;
    String headerImage;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }
}
