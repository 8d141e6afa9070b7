/*
 * Holds one detail object whose fields are all read-only Strings apart from an int id. They are
 * grouped into a sending side (name, province, city, area, address), a receiving side with the
 * same split minus the name, and a fetch date and period. Only the inner DataBean is Serializable,
 * so it can be passed on by Java serialization while the outer holder cannot.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;

public class GrabDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String or an int, so serializing a DataBean needs nothing further from its
     * members.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String goodsName;
        private String weight;
        /**
         * expectedFee and weight are Strings, so they are kept as sent and need parsing before any
         * arithmetic.
         */
        private String expectedFee;
        private String remark;
        private String sendName;
        private String sendProvince;
        private String sendCity;
        private String sendArea;
        private String sendAddr;
        private String receiptProvince;
        private String receiptCity;
        private String receiptArea;
        private String receiptAddr;
        private String fetchDate;
        private String fetchPeriod;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getWeight() {
            return weight;
        }

        public String getExpectedFee() {
            return expectedFee;
        }

        public String getRemark() {
            return remark;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSendProvince() {
            return sendProvince;
        }

        public String getSendCity() {
            return sendCity;
        }

        public String getSendArea() {
            return sendArea;
        }

        public String getSendAddr() {
            return sendAddr;
        }

        public String getReceiptProvince() {
            return receiptProvince;
        }

        public String getReceiptCity() {
            return receiptCity;
        }

        public String getReceiptArea() {
            return receiptArea;
        }

        public String getReceiptAddr() {
            return receiptAddr;
        }

        public String getFetchDate() {
            return fetchDate;
        }

        public String getFetchPeriod() {
            return fetchPeriod;
        }
    }
}
