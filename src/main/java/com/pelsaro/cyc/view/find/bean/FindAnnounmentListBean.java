/*
 * Wraps a FindDateBean announcement list. FindNoticeDataBean wraps the same list type, so only the
 * wrapper class tells the two apart.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindAnnounmentListBean {
    List<FindDateBean.DataBean.AnnounmentListBean> data;

    public FindAnnounmentListBean(List<FindDateBean.DataBean.AnnounmentListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.AnnounmentListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.AnnounmentListBean> data) {
        this.data = data;
    }
}
