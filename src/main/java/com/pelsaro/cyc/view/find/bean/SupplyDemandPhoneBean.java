/*
 * Wraps a single String in data, which is null when never filled.
 */
package com.pelsaro.cyc.view.find.bean;

public class SupplyDemandPhoneBean {

    private String data;

    public String getData() {
        return data;
    }
}
