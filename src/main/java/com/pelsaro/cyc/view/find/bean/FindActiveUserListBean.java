/*
 * Wraps a FindDateBean active-user list in its own type. The constructor and setter keep the given
 * list reference, and the getter returns that same list.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindActiveUserListBean {
    List<FindDateBean.DataBean.ActiveUserListBean> data;

    public FindActiveUserListBean(List<FindDateBean.DataBean.ActiveUserListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.ActiveUserListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.ActiveUserListBean> data) {
        this.data = data;
    }
}
