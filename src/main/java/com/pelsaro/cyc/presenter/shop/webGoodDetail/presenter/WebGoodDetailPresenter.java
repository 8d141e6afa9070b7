/*
 * Declares the three requests a goods-detail screen can start (goods detail, payment message and
 * joined persons), each taking a load-more flag and a parameter map.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface WebGoodDetailPresenter extends PresenterLife {
    void onLoadGoodDetail(boolean isLoadMore, Map<String, Object> parames);
    void onGetPayMessage(boolean isLoadMore, Map<String, Object> parames);
    void onLoadPersonDetail(boolean isLoadMore, Map<String, Object> parames);
}
