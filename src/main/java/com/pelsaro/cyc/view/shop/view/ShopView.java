/*
 * A single callback delivering the shop's album modules with a success flag.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

public interface ShopView extends BaseView {

    void loadShopAlbumDataSuccess(boolean success, ShopAlbumBean shopAlbumBean);
}
