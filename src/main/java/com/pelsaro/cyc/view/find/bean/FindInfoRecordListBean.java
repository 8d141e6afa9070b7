/*
 * Gives a FindDateBean info-record list its own wrapper type, storing and returning the same list
 * reference with no copy or null check.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindInfoRecordListBean {
    List<FindDateBean.DataBean.InfoRecordListBean> data;

    public FindInfoRecordListBean(List<FindDateBean.DataBean.InfoRecordListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.InfoRecordListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.InfoRecordListBean> data) {
        this.data = data;
    }
}
