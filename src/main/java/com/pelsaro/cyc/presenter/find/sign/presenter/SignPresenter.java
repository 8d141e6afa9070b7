/*
 * Presenter contract for the sign feature, adding three load calls (list, sign-in and sign data)
 * to the shared presenter lifecycle.
 */
package com.pelsaro.cyc.presenter.find.sign.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface SignPresenter extends PresenterLife {

    void onLoadSignList(final boolean isPullToRefresh, Map<String, Object> parames);

    void onLoadSignIn(final boolean isPullToRefresh, Map<String, Object> parames);

    void onLoadSignData(final boolean isPullToRefresh, Map<String, Object> parames);

}
