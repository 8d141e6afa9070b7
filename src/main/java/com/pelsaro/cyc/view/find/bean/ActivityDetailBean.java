package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;

/**
 * Wraps one detail record under data. Both the wrapper and the inner bean are Serializable, so
 * either can be put into an Intent or Bundle as an extra.
 */
public class ActivityDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * No setters exist, so these fields keep whatever was written into them directly, or else
         * their defaults of 0, null and 0.0.
         */
        private int id;
        private String title;
        private String cover;
        private String remark;
        private String content;
        private double price;
        /**
         * status is a plain int; no constants for its values are defined here.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getRemark() {
            return remark;
        }

        public String getContent() {
            return content;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }
    }
}
