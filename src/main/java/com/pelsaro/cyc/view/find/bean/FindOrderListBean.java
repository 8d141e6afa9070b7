/*
 * Wraps a FindDateBean order list in its own class, keeping the reference it is given without
 * copying it or checking for null.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindOrderListBean {
    List<FindDateBean.DataBean.OrderListBean> data;

    public FindOrderListBean(List<FindDateBean.DataBean.OrderListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.OrderListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.OrderListBean> data) {
        this.data = data;
    }
}
