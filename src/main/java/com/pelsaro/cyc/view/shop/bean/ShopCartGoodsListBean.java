/*
 * Lists the goods in a shopping cart, one DataBean per line, with its goods, specification, price
 * and quantities. Most fields are read-only. buyCount, change and select have setters, so they can
 * be edited in place.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class ShopCartGoodsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int goodsId;
        private int specificasId;
        private String goodsName;
        private String cover;
        private String specificasName;
        private String unit;
        /**
         * A double here, unlike the String dprice in ConfirmOrderListBean.
         */
        private double dprice;
        /**
         * The only quantity with a setter; count and minBuyCount below are read-only.
         */
        private int buyCount;
        private int count;
        private int minBuyCount;
        /**
         * Both flags start false until their setters change them.
         */
        private boolean change;
        private boolean select;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getSpecificasId() {
            return specificasId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCover() {
            return cover;
        }

        public String getSpecificasName() {
            return specificasName;
        }

        public String getUnit() {
            return unit;
        }

        public double getDprice() {
            return dprice;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getCount() {
            return count;
        }

        public int getMinBuyCount() {
            return minBuyCount;
        }

        public boolean isChange() {
            return change;
        }

        public void setChange(boolean change) {
            this.change = change;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
