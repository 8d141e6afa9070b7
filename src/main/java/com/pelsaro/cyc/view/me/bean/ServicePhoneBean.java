/*
 * Wraps a list of ServicePhoneItemBean. The constructor and setter keep the caller's list
 * reference, so later changes to that list show through the getter.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ServicePhoneBean {
    List<ServicePhoneItemBean> phoneItemBeans;

    public ServicePhoneBean(List<ServicePhoneItemBean> phoneItemBeans) {
        this.phoneItemBeans = phoneItemBeans;
    }

    public List<ServicePhoneItemBean> getPhoneItemBeans() {
        return phoneItemBeans;
    }

    public void setPhoneItemBeans(List<ServicePhoneItemBean> phoneItemBeans) {
        this.phoneItemBeans = phoneItemBeans;
    }
}
