/*
 * Models a list of coupon records under data. Each record carries an id, a name, money and
 * thresholdMoney amounts, a couponRequire code, validity times and a status code, all read-only.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class CouponListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String couponName;
        /**
         * money and thresholdMoney arrive as strings, so checking an amount against the threshold
         * needs both parsed to numbers first, with null or non-numeric text handled.
         */
        private String money;
        private String thresholdMoney;
        private int couponRequire;
        private String startTime;
        private String endTime;
        private int status;

        public int getId() {
            return id;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getMoney() {
            return money;
        }

        public String getThresholdMoney() {
            return thresholdMoney;
        }

        public int getCouponRequire() {
            return couponRequire;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
