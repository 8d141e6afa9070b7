/*
 * Callbacks for the shopping cart, delivering the cart's goods, the message from a change and the
 * account settlement result, each with a success flag.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;

public interface ShopCartView extends BaseView {

    void loadShopCartSuccess(boolean success, ShopCartGoodsListBean shopCartGoodsListBean);

    void loadShopChangeSuccess(boolean success, String msg);

    void loadCartAccountsSuccess(boolean success, DataResultBean dataResultBean);
}
