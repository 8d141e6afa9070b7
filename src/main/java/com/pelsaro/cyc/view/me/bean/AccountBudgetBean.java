/*
 * Holds a list of entries under data, each with a creation time, explanation text and price. Only
 * getters exist, so nothing in this class assigns the fields.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class AccountBudgetBean {

    /**
     * Null until filled from outside; callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, not a long; price is kept as a String rather than a number.
         */
        private int createTime;
        private String explains;
        private String price;

        public int getCreateTime() {
            return createTime;
        }

        public String getExplains() {
            return explains;
        }

        public String getPrice() {
            return price;
        }
    }
}
