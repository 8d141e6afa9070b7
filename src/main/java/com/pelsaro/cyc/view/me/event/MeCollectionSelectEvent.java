/*
 * Couples an integer position with a MeCollectionListBean.DataBean reference. Both are stored as
 * given: nothing checks that the position is non-negative or that the item is non-null.
 */
package com.pelsaro.cyc.view.me.event;

import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;

public class MeCollectionSelectEvent {
    private int position;
    private MeCollectionListBean.DataBean dataBean;

    public MeCollectionSelectEvent(int position, MeCollectionListBean.DataBean dataBean) {
        this.position = position;
        this.dataBean = dataBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MeCollectionListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MeCollectionListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
