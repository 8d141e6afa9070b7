/*
 * Carries one double, data.maxOfferPrice. getData is null until filled, so check it before reading
 * the price.
 */
package com.pelsaro.cyc.view.shop.bean;

public class SalseNowPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double maxOfferPrice;

        public double getMaxOfferPrice() {
            return maxOfferPrice;
        }
    }
}
