/*
 * Models a list of records under data. Each record has ids, a code, goods name and weight, send
 * and receipt locations, receipt contact, fetch date and period, expected fee, remark and two
 * status codes. Every field is private with only a getter and nothing in the class assigns it, so
 * values stay at Java defaults (null, 0) unless filled from outside by reflection.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class LogisticalMyGrabListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * id and detailId are separate integers, and both read 0 when missing, which can't be told
         * apart from a real 0.
         */
        private int detailId;
        private String code;
        private String goodsName;
        /**
         * weight and expectedFee are strings, so arithmetic on them needs parsing and must handle
         * null or non-numeric text.
         */
        private String weight;
        private String sendCity;
        private String sendArea;
        /**
         * The receipt side has province, city and area, while the sending side carries only city
         * and area.
         */
        private String receiptProvince;
        private String receiptCity;
        private String receiptArea;
        private String receiptName;
        private String receiptMobile;
        private String fetchDate;
        private String fetchPeriod;
        private String expectedFee;
        private String remark;
        /**
         * auditStatus and status are separate integer codes that this class does not interpret.
         */
        private int auditStatus;
        private int status;

        public int getId() {
            return id;
        }

        public int getDetailId() {
            return detailId;
        }

        public String getCode() {
            return code;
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

        public String getReceiptProvince() {
            return receiptProvince;
        }

        public String getReceiptCity() {
            return receiptCity;
        }

        public String getReceiptArea() {
            return receiptArea;
        }

        public String getReceiptName() {
            return receiptName;
        }

        public String getReceiptMobile() {
            return receiptMobile;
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

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getStatus() {
            return status;
        }
    }
}
