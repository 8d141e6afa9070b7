/*
 * Wraps one order under data with full detail. It has ids, delivery name, mobile and address,
 * goods, order and goodsProjectFunds amounts, a shipPirce string, prepaymentId, userNote and
 * remark, four status codes, four int times, and a goodsList of OrderGoodListBean items. It
 * overlaps OrderDataListBean.DataBean but lacks orderStatus and evaluationStatus, and it adds
 * delivery, note and time fields.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike OrderDataListBean.DataBean, this class does not implement Serializable, so it can't
     * go through Java serialization even though its goodsList items can.
     */
    public static class DataBean {

        private String id;
        private String orderNum;
        private String deliveryName;
        private String mobile;
        private String deliveryAddress;
        private double goodsAmount;
        /**
         * shipPirce is a String while the other amounts are double, so adding it to goodsAmount
         * needs parsing first.
         */
        private String shipPirce;
        private double orderAmount;
        private double goodsProjectFunds;
        private String prepaymentId;
        private String userNote;
        private String remark;
        private int payStatus;
        private int prepayStatus;
        private int shippingStatus;
        private int refundStatus;
        /**
         * createTime, payTime, auditTime and sendTime are ints, and an unset time reads 0.
         */
        private int createTime;
        private int payTime;
        private int auditTime;
        private int sendTime;
        /**
         * Shares OrderGoodListBean with OrderDataListBean, so a change to that class affects both
         * beans.
         */
        private List<OrderGoodListBean> goodsList;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public String getShipPirce() {
            return shipPirce;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getGoodsProjectFunds() {
            return goodsProjectFunds;
        }

        public String getPrepaymentId() {
            return prepaymentId;
        }

        public String getUserNote() {
            return userNote;
        }

        public String getRemark() {
            return remark;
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

        public int getCreateTime() {
            return createTime;
        }

        public int getPayTime() {
            return payTime;
        }

        public int getAuditTime() {
            return auditTime;
        }

        public int getSendTime() {
            return sendTime;
        }

        public List<OrderGoodListBean> getGoodsList() {
            return goodsList;
        }
    }
}
