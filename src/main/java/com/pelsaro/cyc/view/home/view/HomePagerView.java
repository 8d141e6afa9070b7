/*
 * Callback contract for the home page screen, with one method per loaded result: home page data, a
 * ServiceBean system configuration, index page data, IndexGoodsBean order data and MeMsgBean
 * message data. Each passes along the pullToRefresh flag of its request.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

public interface HomePagerView extends BaseView {
    void loadHomePagerData(boolean pullToRefresh, HomePagerBean homePagerBean);
    void onRequestSysConfig(boolean pullToRefresh, ServiceBean com);
    void loadIndexDataSuccess(boolean pullToRefresh, IndexPageBean indexPageBean);
    void loadOrderDataSuccess(boolean pullToRefresh, IndexGoodsBean indexGoodsBean);
    void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean meMsgBean);
}
