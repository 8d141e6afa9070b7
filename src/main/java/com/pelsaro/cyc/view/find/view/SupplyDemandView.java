/*
 * Single callback that delivers a SupplyDemandListBean and an isRefresh flag to the implementing
 * view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

public interface SupplyDemandView extends BaseView {

    void onLoadSupplyDemandListSuccess(boolean isRefresh, SupplyDemandListBean bean);

}
