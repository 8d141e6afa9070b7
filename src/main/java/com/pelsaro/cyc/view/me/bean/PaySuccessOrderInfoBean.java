/*
 * Wraps a single int data value, which defaults to 0 when absent.
 */
package com.pelsaro.cyc.view.me.bean;

public class PaySuccessOrderInfoBean {

    private int data;

    public int getData() {
        return data;
    }
}
