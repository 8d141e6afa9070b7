/*
 * Describes one goods line inside an order, used by both OrderDataListBean and OrderDetailBean. It
 * has an id, name, cover and goodsImg, specificasName, a dprice string and an int buyCount.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;

/**
 * Serializable, so it can sit inside the serializable order list record.
 */
public class OrderGoodListBean implements Serializable {

    private int id;
    private String goodsName;
    private String cover;
    private String goodsImg;
    private String specificasName;
    /**
     * dprice is a string, so multiplying it by buyCount for a line total needs parsing first.
     */
    private String dprice;
    private int buyCount;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCover() {
        return cover;
    }

    public String getGoodsImg() {
        return goodsImg;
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
