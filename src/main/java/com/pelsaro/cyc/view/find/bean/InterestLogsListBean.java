/*
 * Element type of the interest log list in SupplyDemandDetailBean. userId is fixed after loading,
 * while userHead can be replaced through its setter.
 */
package com.pelsaro.cyc.view.find.bean;

public class InterestLogsListBean {

    private int userId;
    private String userHead;

    public int getUserId() {
        return userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
