/*
 * Wraps one gift record under data: a gift id, a name, phone and address, a status code, and
 * carrier and trackingNum strings.
 */
package com.pelsaro.cyc.view.me.bean;

public class GiftDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String giftId;
        private String name;
        private String phone;
        private String address;
        private int status;
        /**
         * carrier and trackingNum stay null until supplied, so callers check them before display.
         */
        private String carrier;
        private String trackingNum;

        public String getGiftId() {
            return giftId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getTrackingNum() {
            return trackingNum;
        }
    }
}
