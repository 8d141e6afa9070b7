/*
 * Pairs an int position with one CircleListBean.DataBean, both fixed at construction. The bean is
 * held by reference, so later changes to that object are visible through getBean.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.CircleListBean;

public class CircleListEvent {

    private int position;
    private CircleListBean.DataBean bean;

    public CircleListEvent(int position, CircleListBean.DataBean bean) {
        this.position = position;
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public CircleListBean.DataBean getBean() {
        return bean;
    }
}
