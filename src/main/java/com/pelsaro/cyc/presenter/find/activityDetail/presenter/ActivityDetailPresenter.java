/*
 * Declares the entry points a view calls to start the activity-detail, sign and member-list
 * requests, on top of the PresenterLife lifecycle contract.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ActivityDetailPresenter extends PresenterLife {
    void onLoadActivityDetail(boolean isPulRefresh, Map<String, Object> parames);
    void onLoadActivitySign(boolean isPulRefresh, Map<String, Object> parames);
    void onLoadActivitySignMsg(boolean isPulRefresh, Map<String, Object> parames);
}
