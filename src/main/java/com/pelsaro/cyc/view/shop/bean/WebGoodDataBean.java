/*
 * Holds one goods detail response: a data object with a detail record and an orderResult list. The
 * list reuses WebJoinPersonBean's entry type, so an order entry here has the same nickname, head
 * portrait, offer price, offer area and activity status as a joiner entry there, and a change to
 * that type changes both. There are no setters, so values arrive only by reflection and otherwise
 * stay null or 0.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class WebGoodDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;
        /**
         * Entries come from the nested WebJoinPersonBean type, so they are parsed from the same
         * field names as a joiner list.
         */
        private List<WebJoinPersonBean.DataBeanX.DataBean> orderResult;

        public DetailBean getDetail() {
            return detail;
        }

        public List<WebJoinPersonBean.DataBeanX.DataBean> getOrderResult() {
            return orderResult;
        }

        public static class DetailBean {

            private int id;
            private String name;
            private String remark;
            private String cover;
            private String imgs;
            private int activityType;
            private int isStart;
            /**
             * Stored as a long, so it can hold values past the int range of about 2.1 billion,
             * which ShopGobalSearchBean's int createTime cannot.
             */
            private long startTime;
            private String paramJson;
            private String brand;
            private String specifications;
            private String unit;
            /**
             * Kept as text rather than a number, so callers must parse it before doing any
             * arithmetic with it.
             */
            private String originalPrice;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getCover() {
                return cover;
            }

            public String getImgs() {
                return imgs;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getIsStart() {
                return isStart;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getParamJson() {
                return paramJson;
            }

            public String getBrand() {
                return brand;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getUnit() {
                return unit;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
