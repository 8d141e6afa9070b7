/*
 * Read-only list of user entries with id, userId and userName. headPortrait alone can be replaced
 * after loading, through setHeadPortrait, so the elements that getData() returns can be updated in
 * place.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class SupplyDemandInterestingBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String userName;
        private String headPortrait;

        public int getUserId() {
            return userId;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
