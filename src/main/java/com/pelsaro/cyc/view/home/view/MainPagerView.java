/*
 * Callback contract delivering home page data and an UpgradeApp result to the main screen, each
 * with its pullToRefresh flag.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.UpgradeApp;

public interface MainPagerView extends BaseView {
    void loadHomePagerData(boolean pullToRefresh, HomePagerBean mHomePagerBean);
    void loadUpgradeData(boolean pullToRefresh, UpgradeApp upgradeApp);
}
