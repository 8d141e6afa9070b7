/*
 * Couples an integer position with a MeHistoryBean.DataBean reference. Both are stored exactly as
 * passed, with no check on range or null.
 */
package com.pelsaro.cyc.view.me.event;

import com.pelsaro.cyc.view.me.bean.MeHistoryBean;

public class MeHistorySelectEvent {
    private int position;
    private MeHistoryBean.DataBean dataBean;

    public MeHistorySelectEvent(int position, MeHistoryBean.DataBean dataBean) {
        this.position = position;
        this.dataBean = dataBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MeHistoryBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MeHistoryBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
