/*
 * Presenter contract for the service screen, with two separate loads that each take a refresh flag
 * and request parameters.
 */
package com.pelsaro.cyc.presenter.me.service.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ServicePresenter extends PresenterLife {

    void onLoadService(boolean isRefresh, Map<String, Object> parames);

    void onLoadServiceOnline(boolean isRefresh, Map<String, Object> parames);
}
