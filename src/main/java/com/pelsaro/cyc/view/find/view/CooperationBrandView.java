/*
 * Single callback that delivers a BrandListBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.BrandListBean;

public interface CooperationBrandView extends BaseView {
    void loadCooperationBrand(boolean isRefresh, BrandListBean msg);
}
