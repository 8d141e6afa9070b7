/*
 * Wraps one coupon record under data, with name, image, start and end times and a regulation text,
 * all exposed read-only.
 */
package com.pelsaro.cyc.view.me.bean;

public class CouponDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String couponName;
        private String img;
        /**
         * Start and end times are plain strings with no parsing or range check here, so comparing
         * them needs a conversion first.
         */
        private String startTime;
        private String endTime;
        private String regulation;

        public String getCouponName() {
            return couponName;
        }

        public String getImg() {
            return img;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRegulation() {
            return regulation;
        }
    }
}
