/*
 * Callbacks that deliver the news detail bean, a comment list bean and a message string after a
 * reply, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;

public interface NewsDetailView extends BaseView {


    /*加载详情*/
    void onLoadNewsDetailSuccess(boolean isRefresh, NewsDetailBean bean);

    void onLoadNewsComment(boolean isRefresh, NewsCommentListBean bean);

    void onReplaySuccess(boolean isRefresh, String msg);
}
