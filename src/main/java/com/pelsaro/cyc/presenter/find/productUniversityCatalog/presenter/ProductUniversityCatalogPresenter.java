/*
 * Presenter contract for the catalog screen, extending PresenterLife with one load call.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ProductUniversityCatalogPresenter extends PresenterLife {
    void onLoadProductUniversityCatalog(boolean isRefresh, Map<String, Object> paramas);
}
