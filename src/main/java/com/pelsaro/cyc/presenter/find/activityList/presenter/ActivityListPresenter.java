/*
 * Declares the view-facing call that starts loading the activity list, within the PresenterLife
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.find.activityList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ActivityListPresenter extends PresenterLife {
    void onLoadActivityList(boolean isPulRefresh, Map<String, Object> parames);
}
