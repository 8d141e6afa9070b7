/*
 * Two success-flag callbacks: one takes the MeAddressListBean list, the other a String result for
 * the default-address call.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;

public interface MeAddressView extends BaseView{

    void loadMeAddressData(boolean isSuccess , MeAddressListBean bean);

    void loadMeAddressDefault(boolean isSuccess , String str);
}
