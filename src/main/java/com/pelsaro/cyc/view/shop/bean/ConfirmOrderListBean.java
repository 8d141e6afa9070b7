/*
 * Holds the data for confirming an order: the goods total, the goods lines and the coupons. Server
 * values have getters only, so they are filled field by field when the object is built from data.
 * Only the two coupon flags have setters, so they can change after loading.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class ConfirmOrderListBean {

    /**
     * A double total, while each line's dprice below is text.
     */
    private double orderGoodsPrice;
    private List<GoodsDataBean> goodsData;
    private List<CouponDataBean> couponData;

    public double getOrderGoodsPrice() {
        return orderGoodsPrice;
    }

    public List<GoodsDataBean> getGoodsData() {
        return goodsData;
    }

    public List<CouponDataBean> getCouponData() {
        return couponData;
    }

    public static class GoodsDataBean {

        private String goodsName;
        private String cover;
        private String specificasName;
        private String dprice;
        private int buyCount;

        public String getGoodsName() {
            return goodsName;
        }

        public String getCover() {
            return cover;
        }

        public String getSpecificasName() {
            return specificasName;
        }

        public String getDprice() {
            return dprice;
        }

        public int getBuyCount() {
            return buyCount;
        }
    }

    public static class CouponDataBean {

        private int id;
        private String couponName;
        private double money;
        /**
         * An int read from the data, unlike the two boolean flags that follow.
         */
        private int isSum;
        /**
         * Both flags start false until setSelect or setSumSelect changes them. Nothing here ties
         * one flag to the other.
         */
        private boolean select;
        private boolean sumSelect;

        public int getId() {
            return id;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getMoney() {
            return money;
        }

        public int getIsSum() {
            return isSum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSumSelect() {
            return sumSelect;
        }

        public void setSumSelect(boolean sumSelect) {
            this.sumSelect = sumSelect;
        }
    }
}
