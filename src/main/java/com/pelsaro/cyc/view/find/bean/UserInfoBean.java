/*
 * Carries a list of user records, each with an int id, a nickname, a picture path and an int
 * isVip. Nothing here sets the fields, so absent ints read 0 and getData() is null until filled.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class UserInfoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        private int isVip;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getIsVip() {
            return isVip;
        }
    }
}
