/*
 * Immutable name and phone pair set in the constructor, with the phone kept as a String exactly as
 * given.
 */
package com.pelsaro.cyc.view.me.bean;

public class ServicePhoneItemBean {

    private String name;
    private String phone;

    public ServicePhoneItemBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
