/*
 * Wraps a single DataBean with an order's text fields, int status codes and times. The inner class
 * implements Serializable, so the entry can be passed on whole through an Intent or Bundle, but
 * the wrapper cannot. Only getters exist; unset fields stay null or 0.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;

public class ActionDetailBean {

    /**
     * Null until something outside fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String orderNum;
        private String name;
        private String cover;
        private String specifications;
        /**
         * offerArea, offerPrice, amount and orderAmount are Strings, not numbers; callers must
         * parse them before doing any maths.
         */
        private String offerArea;
        private String offerPrice;
        private String amount;
        private String orderAmount;
        /**
         * activityType, activityStatus and status are raw int codes whose meanings are not defined
         * in this class.
         */
        private int activityType;
        private int activityStatus;
        private int status;
        /**
         * payTime is an int, while refundTime is a String, so the two times are read differently.
         */
        private int payTime;
        private String refundTime;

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

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public int getStatus() {
            return status;
        }

        public int getPayTime() {
            return payTime;
        }

        public String getRefundTime() {
            return refundTime;
        }
    }
}
