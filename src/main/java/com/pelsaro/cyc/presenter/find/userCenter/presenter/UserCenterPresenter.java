/*
 * Declares the user-center loads a presenter offers; each takes a pull-to-refresh flag and a
 * parameter map, and the follow load also takes an int flag.
 */
package com.pelsaro.cyc.presenter.find.userCenter.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface UserCenterPresenter extends PresenterLife {

    void onLoadUserCenterData(final boolean pullToRefresh, Map<String, Object> parames);

    void onLoadUserCenterRepost(final boolean pullToRefresh, Map<String, Object> parames);

    void onLoadUserCenterSupply(final boolean pullToRefresh, Map<String, Object> parames);

    void onLoadUserCenterFollow(final boolean pullToRefresh, Map<String, Object> parames, int followFlag);

}
