/*
 * Wraps a FindDateBean VIP list. The stored reference is the caller's own list, so changes made
 * through either reference are visible to both.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindVipDataBean {

    List<FindDateBean.DataBean.VipListBean> data;

    public FindVipDataBean(List<FindDateBean.DataBean.VipListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.VipListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.VipListBean> data) {
        this.data = data;
    }
}
