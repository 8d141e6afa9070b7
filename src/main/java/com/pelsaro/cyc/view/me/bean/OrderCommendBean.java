/*
 * Gathers one goods review: goods id and image, an int grade, content text and a list of image
 * strings, filled through setters and the live img list.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderCommendBean {

    /**
     * Field names use snake_case, unlike sibling beans, so a reflection-based serializer writes
     * keys such as goods_id as they stand.
     */
    private String goods_id;
    private String goods_img;
    private int goods_grade;
    private String content;
    /**
     * img starts as an empty list and has no setter. getImg returns this same instance, so adding
     * to the returned list changes the bean.
     */
    private List<String> img = new ArrayList<>();

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public int getGoods_grade() {
        return goods_grade;
    }

    public void setGoods_grade(int goods_grade) {
        this.goods_grade = goods_grade;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg() {
        return img;
    }
}
