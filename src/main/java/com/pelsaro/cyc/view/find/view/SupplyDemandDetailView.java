/*
 * Callbacks that deliver the supply-demand detail bean, a SupplyDemandPhoneBean and a
 * UserInfoBean, each with an isRefresh flag. The phone callback has the same signature as in
 * SupplyDemandInterestingView.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.SupplyDemandDetailBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

public interface SupplyDemandDetailView extends BaseView {

    void onLoadSupplyDemandDetailSuccess(boolean isRefresh, SupplyDemandDetailBean bean);

    void onLoadSupplyDemandPhoneSuccess(boolean isRefresh, SupplyDemandPhoneBean bean);

    void onLoadSupplyUserMsgSuccess(boolean isRefresh, UserInfoBean bean);

}
