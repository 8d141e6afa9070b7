/*
 * Models a list of users under data with id, nickName and headPortrait, plus a noFollow flag that
 * is the only field callers can change.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeFollowUserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        /**
         * noFollow starts false for each record unless the source sets it, and setNoFollow changes
         * only this object.
         */
        private boolean noFollow;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public boolean isNoFollow() {
            return noFollow;
        }

        public void setNoFollow(boolean noFollow) {
            this.noFollow = noFollow;
        }
    }
}
