/*
 * One callback delivering a success flag and a NoticeListBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;

public interface NoticeListView extends BaseView {

    void loadNoticeData(boolean isSuccess, NoticeListBean bean);
}
