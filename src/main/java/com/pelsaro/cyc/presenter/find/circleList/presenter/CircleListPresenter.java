/*
 * Defines what the circle list screen can ask its presenter to do: load circles, load categories,
 * and join or leave a circle. The calls return nothing, and in the implementation the results
 * reach the attached view.
 */
package com.pelsaro.cyc.presenter.find.circleList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CircleListPresenter extends PresenterLife {

    /**
     * 小组列表
     */
    void onLoadCircleList(boolean pullToRefresh, Map<String, Object> parames, int type);

    /**
     * 小组分类
     */
    void onLoadCircleCategory(boolean pullToRefresh, Map<String, Object> parames);

    /**
     * 加入或退出小组
     */
    void onJoinCircle(boolean pullToRefresh, Map<String, Object> parames, int type);
}
