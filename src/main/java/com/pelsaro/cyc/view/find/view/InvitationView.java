/*
 * Single callback that delivers a DataResultBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface InvitationView extends BaseView {
    void onLoadInvitationSuccess(boolean isRefresh, DataResultBean bean);
}
