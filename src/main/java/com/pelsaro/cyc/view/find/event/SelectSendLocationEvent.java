/*
 * Same shape as the receive-location event: one TencentPoiLocationBean.DataBean, stored by
 * reference and replaceable through setBean.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.TencentPoiLocationBean;

public class SelectSendLocationEvent {
    private TencentPoiLocationBean.DataBean bean;

    public SelectSendLocationEvent(TencentPoiLocationBean.DataBean bean) {
        this.bean = bean;
    }

    public TencentPoiLocationBean.DataBean getBean() {
        return bean;
    }

    public void setBean(TencentPoiLocationBean.DataBean bean) {
        this.bean = bean;
    }
}
