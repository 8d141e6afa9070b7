/*
 * Callbacks that hand the view a BrandGoodDetailBean and a GoodAddConnectionBean, each with an
 * isRefresh flag. Both parameters are named msg, but neither is a string.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;

public interface BrandGoodDetailView extends BaseView {
    void loadBrandGoodDetail(boolean isRefresh, BrandGoodDetailBean msg);

    void loadGoodAddConnectionBeanSuccess(boolean isRefresh, GoodAddConnectionBean msg);
}
