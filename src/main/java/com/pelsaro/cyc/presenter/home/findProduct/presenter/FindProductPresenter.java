/*
 * Presenter contract for the find-product screen that adds category loading and product search to
 * the PresenterLife methods, each call carrying a pullToRefresh flag.
 */
package com.pelsaro.cyc.presenter.home.findProduct.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface FindProductPresenter extends PresenterLife {
    /**
     * 获取一级展示分类
     * @param parames
     */
    void onLoadFirstCategoryData(boolean pullToRefresh, Map<String, Object> parames);

    /**
     * 商品意图搜索
     * @param parames
     */
    void onSearchProductData(boolean pullToRefresh, Map<String, Object> parames);

}
