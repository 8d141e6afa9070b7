/*
 * Holds a response whose data field wraps a second data list, so entries are reached as
 * getData().getData(), and either level is null when it is absent from the source. Each entry
 * carries a nickname, a head portrait, an offer price and an offer area as text, plus an int
 * activity status. WebGoodDataBean reuses this entry type for its order results.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class WebJoinPersonBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String nickName;
            private String headPortrait;
            private String offerPrice;
            private String offerArea;
            private int activityStatus;

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getOfferPrice() {
                return offerPrice;
            }

            public String getOfferArea() {
                return offerArea;
            }

            public int getActivityStatus() {
                return activityStatus;
            }
        }
    }
}
