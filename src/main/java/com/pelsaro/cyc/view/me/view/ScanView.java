/*
 * Declares a single callback for a gift audit result, delivered as a DataResultBean with its
 * pullToRefresh flag.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface ScanView extends BaseView {
    void onAuditGiftSuccess(boolean pullToRefresh, DataResultBean dataResultBean);
}
