/*
 * Reply callbacks for news. The list callback has the same name as in CirclePostReplayView but
 * takes a NewsReplayListBean, so the two are overloads.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;

public interface NewsReplayView extends BaseView {

    /*获取评论的回复*/
    void onLoadCirclePostReplaySuccess(boolean isRefresh, NewsReplayListBean bean);

    /*回复评论*/
    void onReplaySuccess(boolean isRefresh, String msg);

}
