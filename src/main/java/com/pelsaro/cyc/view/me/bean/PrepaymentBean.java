/*
 * Read-only list of prepayment records. Each DataBean carries ids, an order type and number, a
 * title, three money amounts as Strings, pay status and type codes, two time values and a memo.
 * Nothing here assigns the fields, so they keep Java defaults (null or 0) until set reflectively.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class PrepaymentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int objectId;
        private int orderType;
        private String orderNum;
        private String title;
        /**
         * Amounts are Strings, so callers must parse them before doing arithmetic, and amount,
         * prepayAmount and restAmount are never checked against each other here.
         */
        private String amount;
        private String prepayAmount;
        private String restAmount;
        private int payStatus;
        private int payType;
        /**
         * Both times are plain ints, and no unit is fixed in this class.
         */
        private int prePayTime;
        private int restPayTime;
        private String memo;

        public int getId() {
            return id;
        }

        public int getObjectId() {
            return objectId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderNum() {
            return orderNum;
        }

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
