/*
 * One delivery address: id, recipient name, mobile number and address text. All are Strings read
 * through getters and are null until filled.
 */
package com.pelsaro.cyc.view.shop.bean;

public class DefaultAddressBean {

    private String id;
    private String deliveryName;
    private String deliveryMobile;
    private String address;

    public String getId() {
        return id;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public String getAddress() {
        return address;
    }
}
