/*
 * Models a list of gift records under data. Each record has an int id, a giftId string, name and
 * cover, an int createTime, a deliverStyle code and a status code.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class GiftListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String giftId;
        private String giftName;
        private String giftCover;
        /**
         * createTime is an int here, unlike the String createTime in MeFollowSupplyBean, so the
         * two can't share formatting code without a conversion.
         */
        private int createTime;
        private int deliverStyle;
        private int status;

        public int getId() {
            return id;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftCover() {
            return giftCover;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getDeliverStyle() {
            return deliverStyle;
        }

        public int getStatus() {
            return status;
        }
    }
}
