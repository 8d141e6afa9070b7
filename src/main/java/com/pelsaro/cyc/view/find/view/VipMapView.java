/*
 * Single callback that delivers a VipMapBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.VipMapBean;

public interface VipMapView extends BaseView {

    void onloadVipMap(boolean isRefresh, VipMapBean bean);

}
