/*
 * Cart actions a view asks the presenter to run; each takes the refresh flag and the request
 * parameter map and returns nothing, so results never come back as return values.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ShopCartPresenter extends PresenterLife {

	/**
	 * 加载购物车物品
	 * @param pullToRefresh
	 * @param parames
	 */
	void onLoadShopCart(boolean pullToRefresh, Map<String, Object> parames);

	void onLoadShopDelete(boolean pullToRefresh, Map<String, Object> parames);

	void onLoadShopChangeNum(boolean pullToRefresh, Map<String, Object> parames);

	void onLoadCartAccounts(boolean pullToRefresh, Map<String, Object> parames);
}
