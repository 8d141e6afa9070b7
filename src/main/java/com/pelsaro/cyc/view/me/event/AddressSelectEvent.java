/*
 * Carries one MeAddressListBean.DataBean reference in a Serializable object. The constructor
 * stores the reference, and the getter and setter read or replace it unchecked.
 */
package com.pelsaro.cyc.view.me.event;

import com.pelsaro.cyc.view.me.bean.MeAddressListBean;

import java.io.Serializable;

public class AddressSelectEvent implements Serializable {
    private MeAddressListBean.DataBean dataBean;

    public AddressSelectEvent(MeAddressListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public MeAddressListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MeAddressListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
