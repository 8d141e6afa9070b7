/*
 * Presenter contract for loading a brand good's detail, on top of the PresenterLife lifecycle
 * methods.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface BrandGoodDetailPresenter extends PresenterLife {

    public void onLoadBrandGoodDetail(boolean pullToRefresh, Map<String, Object> parames);
}
