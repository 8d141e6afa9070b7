/*
 * Shop search presenter contract: one load call with a pull-to-refresh flag, added to
 * PresenterLife.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ShopSearchPresenter extends PresenterLife {
    void onLoadShopSearch(boolean isPullToRefresh, Map<String, Object> params);
}
