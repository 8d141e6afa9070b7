/*
 * Callback contract for a product-finding screen: one method delivers FirstCategoryBean category
 * data, the other a search result, each with its pullToRefresh flag.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.FirstCategoryBean;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

public interface FindProductView extends BaseView {
    void loadFirstCategoryDataSuccess(boolean pullToRefresh, FirstCategoryBean firstCategoryBean);
    void loadSearchProductDataSuccess(boolean pullToRefresh, ShopGobalSearchBean shopGobalSearchBean);
}
