/*
 * Lists the home pager requests a view can ask its presenter for; each takes a pull-down flag and
 * request parameters and returns nothing, so results have to arrive by callback.
 */
package com.pelsaro.cyc.presenter.home.homePager.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.HashMap;
import java.util.Map;

public interface HomePagerPresenter extends PresenterLife {

    /**
     * 向服务器请求数据
     *  @param isPullDown 是否是下拉刷新，还是上拉加载更多
     * @param params
     */
    void onLoadHomePagerData(boolean isPullDown, Map<String, Object> params);

    /**
     * 向服务器请求数据
     *  @param isPullDown 是否是下拉刷新，还是上拉加载更多
     * @param parmas
     */
    void onLoadIndexPagerData(boolean isPullDown, Map<String, Object> parmas);
    void onLoadOrder(boolean isPullDown, HashMap<String, Object> parmas);
    void onRequestSysConfig(boolean isPullDown, HashMap<String, Object> parmas);
}
