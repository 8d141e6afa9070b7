/*
 * Single callback that delivers a ProductUniversityListBean and an isRefresh flag to the
 * implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;

public interface ProductUniversityListView extends BaseView {

    void onLoadProductUniversityListSuccess(boolean isRefresh, ProductUniversityListBean bean);

}
