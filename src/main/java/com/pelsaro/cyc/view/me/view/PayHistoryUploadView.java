/*
 * Declares one callback that delivers a String result of a payment-history upload with its
 * pullToRefresh flag.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface PayHistoryUploadView extends BaseView {
    void loadPayHistoryUpload(boolean pullToRefresh, String s);
}
