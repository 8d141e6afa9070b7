/*
 * Models a list of records under data. Each has an id, goods name and weight, send and receipt
 * city and area, receipt latitude and longitude, fetch date and period, expected fee, remark and a
 * hasTransport value. Compared with LogisticalMyGrabListBean it adds coordinates but has no
 * receipt contact, province or status fields.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class LogisticalOrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String goodsName;
        private String weight;
        private String sendCity;
        private String sendArea;
        private String receiptCity;
        private String receiptArea;
        /**
         * Latitude and longitude arrive as strings, so map or distance code must parse them (for
         * example "31.23" to 31.23) and handle null.
         */
        private String receiptLat;
        private String receiptLon;
        private String fetchDate;
        private String fetchPeriod;
        private String expectedFee;
        private String remark;
        /**
         * hasTransport is an int rather than a boolean, so how zero and nonzero are read is left
         * to the caller.
         */
        private int hasTransport;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getWeight() {
            return weight;
        }

        public String getSendCity() {
            return sendCity;
        }

        public String getSendArea() {
            return sendArea;
        }

        public String getReceiptCity() {
            return receiptCity;
        }

        public String getReceiptArea() {
            return receiptArea;
        }

        public String getReceiptLat() {
            return receiptLat;
        }

        public String getReceiptLon() {
            return receiptLon;
        }

        public String getFetchDate() {
            return fetchDate;
        }

        public String getFetchPeriod() {
            return fetchPeriod;
        }

        public String getExpectedFee() {
            return expectedFee;
        }

        public String getRemark() {
            return remark;
        }

        public int getHasTransport() {
            return hasTransport;
        }
    }
}
