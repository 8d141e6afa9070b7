/*
 * Declares one result callback for a refund request, carrying a String plus the pullToRefresh
 * flag.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface OrderRefundVew extends BaseView {
    void onLoadOrderRefundSuccess(boolean pullToRefresh, String s);
}
