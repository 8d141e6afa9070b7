/*
 * Models a list of records under data. Each record has an id, orderNum, name, cover,
 * specifications, offerArea, amount, an activityType code and an int createTime, all read-only.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MyActionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String orderNum;
        private String name;
        private String cover;
        private String specifications;
        private String offerArea;
        /**
         * amount, like specifications and offerArea, is a string, so numeric use needs parsing and
         * a null check.
         */
        private String amount;
        /**
         * activityType is an int code that this class passes through without interpreting.
         */
        private int activityType;
        private int createTime;

        public int getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getOfferArea() {
            return offerArea;
        }

        public String getAmount() {
            return amount;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
