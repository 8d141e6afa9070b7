/*
 * Holds a FindDateBean post list in a dedicated wrapper type; getData returns exactly the list
 * last passed to the constructor or setData.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindPostListBean {
    List<FindDateBean.DataBean.PostListBean> data;

    public FindPostListBean(List<FindDateBean.DataBean.PostListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.PostListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.PostListBean> data) {
        this.data = data;
    }
}
