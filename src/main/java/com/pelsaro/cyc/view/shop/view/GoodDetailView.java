/*
 * Callbacks for the goods detail screen, covering its detail data, cart count, related goods,
 * account settlement and cart settlement results, each paired with a success flag.
 */
package com.pelsaro.cyc.view.shop.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.DataNumBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;

public interface GoodDetailView extends BaseView {

    void loadGoodDetailDataSuccess(boolean success, GoodDetailBean goodDetailBean);

    void loadCartNumSuccess(boolean success, DataNumBean dataNumBean);

    void loadGoodAddConnectionBeanSuccess(boolean success, GoodAddConnectionBean goodAddConnectionBean);

    void loadSetAccountSuccess(boolean success, DataResultBean dataResultBean);

    /**
     * Unlike the other callbacks here, cart settlement delivers a plain string rather than a bean.
     */
    void loadSetCartAccountSuccess(boolean success, String data);
}
