/*
 * Declares the main-page presenter actions on top of PresenterLife, each taking a refresh flag and
 * request parameters.
 */
package com.pelsaro.cyc.presenter.home.main.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.HashMap;
import java.util.Map;

public interface MainPagerPresenter extends PresenterLife {

    void onLoadMainPagerData(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadUpgradeAppData(boolean pullToRefresh, Map<String, Object> parames);
    void onUploadAddress(boolean pullToRefresh, HashMap<String, Object> parames);
}
