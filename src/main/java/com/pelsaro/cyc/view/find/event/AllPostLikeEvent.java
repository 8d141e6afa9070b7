/*
 * Pairs a list position with the post row at it. CircleAllPostFragment receives it on the main
 * thread, keeps the position and sends a like request for that row's id.
 */
package com.pelsaro.cyc.view.find.event;

import com.pelsaro.cyc.view.find.bean.CirclePostListBean;

public class AllPostLikeEvent {
    private int position;
    private CirclePostListBean.DataBean dataBean;

    public AllPostLikeEvent(int position, CirclePostListBean.DataBean dataBean) {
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
