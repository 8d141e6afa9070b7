/*
 * Callbacks that deliver a reply list bean and a message string after a reply, each with an
 * isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;

public interface CirclePostReplayView extends BaseView {

    /*获取评论的回复*/
    void onLoadCirclePostReplaySuccess(boolean isRefresh, CirclePostReplayListBean bean);

    /*回复评论*/
    void onReplaySuccess(boolean isRefresh, String msg);

}
