/*
 * Models a list of orders under data. Each order carries id and orderNum strings, three double
 * amounts, a prepaymentId, six integer status codes, shipping name and code, an int createTime and
 * a goodsList of OrderGoodListBean items. Status codes pass through without interpretation here.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDataListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so an order can be passed whole. Its goodsList elements are OrderGoodListBean,
     * which is also Serializable, so the full object serializes when the list implementation does.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String orderNum;
        /**
         * Amounts are double, so a value such as 0.1 is held as a binary approximation, and sums
         * may show stray trailing digits unless formatted to fixed decimals.
         */
        private double orderAmount;
        private double goodsAmount;
        private double goodsProjectFunds;
        private String prepaymentId;
        private int orderStatus;
        private int payStatus;
        private int prepayStatus;
        private int shippingStatus;
        private int refundStatus;
        private int evaluationStatus;
        private String shippingName;
        private String shippingCode;
        private int createTime;
        /**
         * goodsList is null rather than empty when absent.
         */
        private List<OrderGoodListBean> goodsList;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public double getGoodsProjectFunds() {
            return goodsProjectFunds;
        }

        public String getPrepaymentId() {
            return prepaymentId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getPrepayStatus() {
            return prepayStatus;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public int getCreateTime() {
            return createTime;
        }

        public List<OrderGoodListBean> getGoodsList() {
            return goodsList;
        }
    }
}
