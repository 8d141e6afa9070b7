/*
 * Single callback that delivers a CircleFansBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;

public interface CircleFansView extends BaseView {

    void onLoadCircleFansSuccess(boolean isRefresh, CircleFansBean bean);
}
