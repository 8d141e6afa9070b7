/*
 * Callbacks that receive the circle post list bean and two separate like results: one as a
 * CirclePostLikeBean and one as a UserInfoBean, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

public interface CircleDetailView extends BaseView {

    /*获取圈子帖子*/
    void onLoadCirclePostListSuccess(boolean isRefresh, CirclePostListBean bean);

    /*帖子点赞 */
    void onLoadPostLikeSuccess(boolean isRefresh, CirclePostLikeBean bean);

    /*用户点赞 */
    void onLoadUserLikeSuccess(boolean isRefresh, UserInfoBean bean);
}
