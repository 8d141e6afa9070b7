/*
 * Presenter contract for loading a brand's goods, on top of the PresenterLife lifecycle methods.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface BrandDetailPresenter extends PresenterLife {

    public void onLoadBrandGoods(boolean pullToRefresh, Map<String, Object> parames);
}
