/*
 * Callbacks that deliver the post detail bean, a CirclePostLikeBean, a comment list bean and a
 * message string after a reply. The like and reply callbacks have the same signatures as those in
 * CircleDetailView and CirclePostReplayView.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;

public interface CirclePostDetailView extends BaseView {

    /*加载帖子详情数据*/
    void onLoadCirclePostDetailSuccess(boolean isRefresh, CirclePostDetailBean bean);

    /*帖子点赞 */
    void onLoadPostLikeSuccess(boolean isRefresh, CirclePostLikeBean bean);

    /*获取评论*/
    void onLoadCirclePostComment(boolean isRefresh, CirclePostCommentListBean bean);

    /*回复评论*/
    void onReplaySuccess(boolean isRefresh, String msg);

}
