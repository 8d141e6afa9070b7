/*
 * Holds a message and a data value, both Strings, read through getters only.
 */
package com.pelsaro.cyc.view.shop.bean;

public class DataResultBean {

    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
