/*
 * Presenter contract for loading the activity list with a pull flag and request parameters, plus
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.me.meActivity.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ActivityMePresenter extends PresenterLife {
    public void onLoadActivityList(boolean pull, Map<String,Object> parames);
}
