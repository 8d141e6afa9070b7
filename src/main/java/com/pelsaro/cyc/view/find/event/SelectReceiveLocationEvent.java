/*
 * Wraps one TencentPoiLocationBean.DataBean as the chosen location. The constructor stores the
 * reference as given, with no copy or null check.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.TencentPoiLocationBean;

public class SelectReceiveLocationEvent {
    private TencentPoiLocationBean.DataBean bean;

    public SelectReceiveLocationEvent(TencentPoiLocationBean.DataBean bean) {
        this.bean = bean;
    }

    public TencentPoiLocationBean.DataBean getBean() {
        return bean;
    }

    public void setBean(TencentPoiLocationBean.DataBean bean) {
        this.bean = bean;
    }
}
