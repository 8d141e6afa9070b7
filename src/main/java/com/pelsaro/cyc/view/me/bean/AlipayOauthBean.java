/*
 * Holds a single String under data, returned unchanged by its only getter.
 */
package com.pelsaro.cyc.view.me.bean;

public class AlipayOauthBean {

    private String data;

    public String getData() {
        return data;
    }
}
