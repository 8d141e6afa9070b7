/*
 * Holds a list of goods under data, each with an id, a name, a cover image and a price. The price
 * is kept as a String, so it is shown exactly as received with no number parsing.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class BrandGoodListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cover;
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }
    }
}
