/*
 * One callback delivering a success flag and a SupplyDemandListBean from the find package.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

public interface MeSupplyDemandView extends BaseView{
    void loadMeSupplyDemand(boolean isSuccess , SupplyDemandListBean bean);
}
