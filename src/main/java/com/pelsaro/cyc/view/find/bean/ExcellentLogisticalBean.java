/*
 * Holds a list of company entries with text details, int counts and a score. Only the entry type
 * is Serializable, so single entries can go through Java serialization while the outer list holder
 * cannot.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;
import java.util.List;

public class ExcellentLogisticalBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String or an int, so serializing an entry needs nothing further from its
     * members.
     */
    public static class DataBean implements Serializable {

        private String company;
        private String cover;
        private String address;
        private String description;
        private String evaluation;
        private int peopleNum;
        private int carNum;
        /**
         * The field is named getOrderCount, which makes its getter getGetOrderCount.
         */
        private int getOrderCount;
        private int point;
        private int id;

        public String getCompany() {
            return company;
        }

        public String getCover() {
            return cover;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public int getCarNum() {
            return carNum;
        }

        public int getGetOrderCount() {
            return getOrderCount;
        }

        public int getPoint() {
            return point;
        }

        public int getId() {
            return id;
        }
    }
}
