/*
 * Callbacks that receive a HomePagerBean, a navigation bean, the find page data bean and a
 * DataResultBean for follow state, each with an isRefresh flag. The follow callback matches the
 * signature in UserCenterView exactly.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindNavigationBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface FindView extends BaseView {

    /*加载首页bannter,活动公告,首页全部产品,首页置顶推荐*/
    void loadHomePagerData(boolean isRefresh, HomePagerBean bean);

    /*首页导航栏*/
    void loadFindNavigation(boolean isRefresh, FindNavigationBean bean);

    /*首页发现页面*/
    void loadFindData(boolean isRefresh, FindDateBean bean);

    /*判断关注状态*/
    void onLoadUserCenterFollowSuccess(boolean isRefresh, DataResultBean bean);
}
