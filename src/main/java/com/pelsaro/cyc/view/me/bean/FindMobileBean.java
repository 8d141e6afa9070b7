/*
 * Carries one integer under data, which reads 0 when the field is absent.
 */
package com.pelsaro.cyc.view.me.bean;

public class FindMobileBean {

    private int data;

    public int getData() {
        return data;
    }
}
