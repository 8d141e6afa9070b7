/*
 * One read-only record of identity and business data: a name, an id code, a company, several image
 * paths, a contract, a price, vipType and signTimeOut. No field has a setter, and getData() stays
 * null until the record is filled from outside.
 */
package com.pelsaro.cyc.view.find.bean;

public class VipRUserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String idcode;
        private String company;
        private String idfrontimg;
        private String idbackimg;
        private String businessLicense;
        private String card;
        private String showroomPhoto;
        private String contract;
        /**
         * The price is a String, so any arithmetic first needs parsing and must handle null or
         * text that is not a number.
         */
        private String price;
        /**
         * vipType and signTimeOut are ints with no setters; when unset they read 0, which a caller
         * cannot tell apart from an explicit 0.
         */
        private int vipType;
        private int signTimeOut;

        public String getUserName() {
            return userName;
        }

        public String getIdcode() {
            return idcode;
        }

        public String getCompany() {
            return company;
        }

        public String getIdfrontimg() {
            return idfrontimg;
        }

        public String getIdbackimg() {
            return idbackimg;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getCard() {
            return card;
        }

        public String getShowroomPhoto() {
            return showroomPhoto;
        }

        public String getContract() {
            return contract;
        }

        public String getPrice() {
            return price;
        }

        public int getVipType() {
            return vipType;
        }

        public int getSignTimeOut() {
            return signTimeOut;
        }
    }
}
