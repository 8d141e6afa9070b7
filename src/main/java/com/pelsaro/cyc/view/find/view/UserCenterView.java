/*
 * Callbacks that deliver the user center data bean, a DataResultBean for follow state, a supply
 * bean and a repost bean, each with an isRefresh flag. The follow callback has the same signature
 * as in FindView.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.bean.UserRepostBean;
import com.pelsaro.cyc.view.find.bean.UserSupplyBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface UserCenterView extends BaseView {
    void onLoadUserCenterDataSuccess(boolean isRefresh, UserCenterBean bean);
    void onLoadUserCenterFollowSuccess(boolean isRefresh, DataResultBean bean);

    void onLoadUserCenterSupplySuccess(boolean isRefresh, UserSupplyBean bean);

    void onLoadUserCenterRepostSuccess(boolean isRefresh, UserRepostBean bean);

}
