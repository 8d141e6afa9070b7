/*
 * Pairs a list position with a CirclePostListBean.DataBean row, in the same shape as
 * AllPostLikeEvent. Both fields are settable after construction, so a receiver sees whatever was
 * last set.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.CirclePostListBean;

public class FollowPostLikeEvent {
    private int position;
    private CirclePostListBean.DataBean dataBean;

    public FollowPostLikeEvent(int position, CirclePostListBean.DataBean dataBean) {
        this.position = position;
        this.dataBean = dataBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CirclePostListBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CirclePostListBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
