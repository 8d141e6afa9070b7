/*
 * Lists records that each hold an int id, a picture path and a coordinate pair; getData() is null
 * until filled.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class VipMapBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String headPortrait;
        /**
         * These coordinates are Strings, unlike the doubles in TencentPoiLocationBean, so numeric
         * use needs parsing and must cope with null or non-numeric text.
         */
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
