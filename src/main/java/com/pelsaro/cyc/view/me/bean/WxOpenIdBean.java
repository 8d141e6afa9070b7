/*
 * Holds one String data value, which is null until populated.
 */
package com.pelsaro.cyc.view.me.bean;

public class WxOpenIdBean {

    private String data;

    public String getData() {
        return data;
    }
}
