/*
 * Read-only detail of one prepayment, wrapped in a single data object. It has the same title,
 * amount, status, type, time and memo fields as a PrepaymentBean list entry, without the ids,
 * order type and order number.
 */
package com.pelsaro.cyc.view.me.bean;

public class PrepaymentDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String amount;
        /**
         * Money values stay Strings; parse them before comparing or summing.
         */
        private String prepayAmount;
        private String restAmount;
        /**
         * Status and type are raw int codes, and no meaning is defined for them in this class.
         */
        private int payStatus;
        private int payType;
        private int prePayTime;
        private int restPayTime;
        private String memo;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrepayAmount() {
            return prepayAmount;
        }

        public String getRestAmount() {
            return restAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getPayType() {
            return payType;
        }

        public int getPrePayTime() {
            return prePayTime;
        }

        public int getRestPayTime() {
            return restPayTime;
        }

        public String getMemo() {
            return memo;
        }
    }
}
