/*
 * Single callback that delivers a ProductUniversityCatalogBean and an isRefresh flag to the
 * implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ProductUniversityCatalogBean;

public interface ProductUniversityCatalogView extends BaseView {

    void onLoadProductUniversityCatalogSuccess(boolean isRefresh, ProductUniversityCatalogBean bean);

}
