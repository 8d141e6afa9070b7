/*
 * Holds a status code and a list of places, each with a title, an address, a coordinate pair and a
 * selectable flag. The outer class has only getters, so its values are set from outside the shown
 * code. Until then, status reads 0 and the list reads null.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class TencentPoiLocationBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String address;
        private LocationBean location;
        /**
         * This is the only field here with a setter, so it is the one piece of per-place state a
         * caller can change after the object is filled; it starts as false.
         */
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class LocationBean {

            /**
             * The coordinates are stored as doubles, so an unset one reads 0.0 rather than null.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
