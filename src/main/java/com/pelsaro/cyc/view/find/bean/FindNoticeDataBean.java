/*
 * Wraps a FindDateBean announcement list, the same element type as FindAnnounmentListBean, so the
 * class alone distinguishes the two wrappers.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindNoticeDataBean {

    List<FindDateBean.DataBean.AnnounmentListBean> data;

    public FindNoticeDataBean(List<FindDateBean.DataBean.AnnounmentListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.AnnounmentListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.AnnounmentListBean> data) {
        this.data = data;
    }
}
