/*
 * Callbacks through which a view receives an ActivityDetailBean, an ActitvityUserSignBean and a
 * plain message string, each alongside an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;

public interface ActivityDetailView extends BaseView {

    /*活动内容详情*/
    void onLoadActivityDetailSuccess(boolean isRefresh, ActivityDetailBean bean);


    /*流程进行中异常 验证码用户数据*/
    void onLoadActivitySignMsgSuccess(boolean isRefresh, ActitvityUserSignBean bean);

    /*报名成功*/
    void onLoadActivitySignSuccess(boolean isRefresh, String msg);


}
