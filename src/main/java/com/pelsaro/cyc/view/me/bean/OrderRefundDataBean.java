/*
 * Immutable refund request carrier. The constructor fixes the order amount, order number and goods
 * list, and getters follow. It implements Serializable, and the goods list is stored by reference,
 * not copied.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;
import java.util.List;

public class OrderRefundDataBean implements Serializable {

    /**
     * Held as a double, so sums of amounts carry binary floating-point rounding.
     */
    private double orderAmount;
    private String orderNum;
    private List<OrderGoodListBean> goodsList;

    public OrderRefundDataBean(double orderAmount, String orderNum, List<OrderGoodListBean> goodsList) {
        this.orderAmount = orderAmount;
        this.orderNum = orderNum;
        this.goodsList = goodsList;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public List<OrderGoodListBean> getGoodsList() {
        return goodsList;
    }
}
