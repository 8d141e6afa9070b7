/*
 * Pairs an int position with one CircleCategoryBean.DataBean, and both are fixed at construction.
 * The bean is kept by reference, so any later change to that object shows through getBean.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;

public class CircleCategoryEvent {

    private int position;
    private CircleCategoryBean.DataBean bean;

    public CircleCategoryEvent(int position, CircleCategoryBean.DataBean bean) {
        this.position = position;
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public CircleCategoryBean.DataBean getBean() {
        return bean;
    }
}
