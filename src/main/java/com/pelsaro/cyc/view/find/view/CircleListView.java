/*
 * Callbacks that deliver a category bean and a list bean, and for a join only the circle id
 * string, each with an isRefresh flag.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.bean.CircleListBean;

public interface CircleListView extends BaseView {


    void onLoadCircleCategorySuccess(boolean isRefresh, CircleCategoryBean bean);

    void onLoadCircleListSuccess(boolean isRefresh, CircleListBean bean);

    void onLoadCircleJoinSuccess(boolean isRefresh, String circleId);

}
