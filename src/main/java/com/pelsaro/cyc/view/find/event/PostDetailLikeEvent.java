/*
 * Pairs a position with a CirclePostDetailBean.DataBean rather than a list row. The constructor
 * stores both as given, with no copy or null check, and setters can replace them later.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;

public class PostDetailLikeEvent {
    private int position;
    private CirclePostDetailBean.DataBean dataBean;

    public PostDetailLikeEvent(int position, CirclePostDetailBean.DataBean dataBean) {
        this.position = position;
        this.dataBean = dataBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CirclePostDetailBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CirclePostDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
