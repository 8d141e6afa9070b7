/*
 * One callback delivering a success flag and the loaded NoticeDetailBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.NoticeDetailBean;

public interface NoticeDetailView extends BaseView {

    void loadNoticeDetail(boolean isSuccess, NoticeDetailBean bean);

}
