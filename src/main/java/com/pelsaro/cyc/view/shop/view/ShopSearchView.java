/*
 * A single callback delivering global shop search results with a success flag.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

public interface ShopSearchView extends BaseView {

    void loadShopSearchSuccess(boolean success, ShopGobalSearchBean shopGobalSearchBean);

}
