/*
 * Holds a list of goods entries with an id, name, cover image, price, VIP price and an openVip
 * number, all read-only from outside.
 */
package com.pelsaro.cyc.view.home.bean;

import java.util.List;

public class IndexGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cover;
        /**
         * Both prices are kept as strings, so they reach the screen as received, with no number
         * formatting here.
         */
        private String price;
        private String vipPrice;
        private int openVip;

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

        public String getVipPrice() {
            return vipPrice;
        }

        public int getOpenVip() {
            return openVip;
        }
    }
}
