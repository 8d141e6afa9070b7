/*
 * Carries one integer under data, and input without that field leaves it at 0.
 */
package com.pelsaro.cyc.view.me.bean;

public class IsOAuthIdBean {

    private int data;

    public int getData() {
        return data;
    }
}
