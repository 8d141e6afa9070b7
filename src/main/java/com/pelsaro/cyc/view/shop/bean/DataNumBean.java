/*
 * Wraps a single int named data, which is 0 until filled.
 */
package com.pelsaro.cyc.view.shop.bean;

public class DataNumBean {

    private int data;

    public int getData() {
        return data;
    }
}
