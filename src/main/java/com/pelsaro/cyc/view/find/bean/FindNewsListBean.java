/*
 * Wraps a FindDateBean news list in a distinct class, with the constructor, getter and setter
 * sharing the one package-access field.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindNewsListBean {
    List<FindDateBean.DataBean.NewsListBean> data;

    public FindNewsListBean(List<FindDateBean.DataBean.NewsListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.NewsListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.NewsListBean> data) {
        this.data = data;
    }
}
