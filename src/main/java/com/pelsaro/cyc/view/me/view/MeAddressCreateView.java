/*
 * One callback reporting a success flag and a String result for address creation.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface MeAddressCreateView extends BaseView {
    void loadMeCreateAddressData(boolean isSuccess , String str);
}
