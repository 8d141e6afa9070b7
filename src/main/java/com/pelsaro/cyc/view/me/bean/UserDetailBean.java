/*
 * Read-only user profile inside a data object, holding id, nickName, mobile and headPortrait as
 * Strings. The id is a String here, while ReportListBean uses int ids.
 */
package com.pelsaro.cyc.view.me.bean;

public class UserDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String nickName;
        private String mobile;
        private String headPortrait;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
