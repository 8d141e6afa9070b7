/*
 * Holds a list of records, each with an id, a contents text, an imgs string, a user name and a
 * picture path. Only userName and headPortrait can be set afterwards, so a caller can attach
 * author display data while the other three fields keep their received values.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class UserSupplyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String headPortrait;
        private int id;
        private String contents;
        /**
         * The imgs value is a single String, not a list; getImgs hands it back unchanged, and it
         * is null when unset.
         */
        private String imgs;

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getId() {
            return id;
        }

        public String getContents() {
            return contents;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
