/*
 * Declares the goods-detail screen's requests: loading details, setting up an order, adding to the
 * cart, reading the cart count and adding a collection, each with a refresh flag and parameters.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface GoodDetailPresenter extends PresenterLife {

    void onLoadGoodDetail(boolean isRefresh, Map<String, Object> parames);
    void onLoadSetAccount(boolean isRefresh, Map<String, Object> parames);
    void onLoadCartAddGoods(boolean isRefresh, Map<String, Object> parames);
    void onLoadCartNum(boolean isRefresh, Map<String, Object> parames);
    void onAddCollection(boolean isRefresh, Map<String, Object> parames);
}
