/*
 * Bundles an integer position with an OrderDataListBean.DataBean. The position's accessors are
 * named getmPos and setmPos after the field, and neither value is validated.
 */
package com.pelsaro.cyc.view.me.event;

import com.pelsaro.cyc.view.me.bean.OrderDataListBean;

public class OrderPayEvent {
    private int mPos;
    private OrderDataListBean.DataBean dataBean;

    public OrderPayEvent(int mPos, OrderDataListBean.DataBean dataBean) {
        this.mPos = mPos;
        this.dataBean = dataBean;
    }

    public int getmPos() {
        return mPos;
    }

    public void setmPos(int mPos) {
        this.mPos = mPos;
    }

    public OrderDataListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(OrderDataListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
