/*
 * Single callback that delivers a BrandGoodsBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;

public interface BrandGoodsView extends BaseView {
    void loadBrandGoods(boolean isRefresh, BrandGoodsBean msg);
}
