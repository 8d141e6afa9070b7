/*
 * Four success-flag callbacks. Three deliver MeFollowSupplyBean, MeFollowUserBean and
 * MeFollowCircleBean results, and onLoadMeFollowOutSuccess returns a DataResultBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface MeFollowView extends BaseView {
    void onLoadMeFollowSupplySuccess(boolean isSuccess , MeFollowSupplyBean bean);

    void onLoadMeFollowOutSuccess(boolean isSuccess , DataResultBean bean);

    void onLoadMeFollowUserSuccess(boolean isSuccess , MeFollowUserBean bean);

    void onLoadMeFollowCircleSuccess(boolean isSuccess , MeFollowCircleBean bean);
}
