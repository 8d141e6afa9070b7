/*
 * Presenter contract for a circle fans screen: one fans load taking a refresh flag and parameters.
 */
package com.pelsaro.cyc.presenter.find.circleFans.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CircleFansPresenter extends PresenterLife {
    void onLoadCircleFans(boolean isPullDownToRefresh, Map<String , Object> parames);
}
