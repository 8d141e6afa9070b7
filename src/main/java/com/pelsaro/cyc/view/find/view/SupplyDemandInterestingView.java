/*
 * Callbacks that deliver a SupplyDemandInterestingBean and a SupplyDemandPhoneBean, each with an
 * isRefresh flag, to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;

public interface SupplyDemandInterestingView extends BaseView  {

    void onLoadSupplyDemandInterestingSuccess(boolean isRefresh, SupplyDemandInterestingBean bean);

    void onLoadSupplyDemandPhoneSuccess(boolean isRefresh, SupplyDemandPhoneBean bean);
}
