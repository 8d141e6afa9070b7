/*
 * Single callback that hands the implementing view an ActivityListBean together with an isRefresh
 * flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;

public interface ActivityListView extends BaseView {

    void onLoadActivityListSuccess(boolean isRefresh, ActivityListBean bean);

}
