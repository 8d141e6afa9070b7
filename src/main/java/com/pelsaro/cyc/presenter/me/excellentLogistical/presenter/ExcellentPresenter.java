/*
 * Package-private presenter contract for the list and detail loads; each takes the refresh flag
 * and the request parameter map.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface ExcellentPresenter extends PresenterLife {

    void onExcellentList(boolean pullToRefresh, Map<String, Object> parames);

    void onExcellentDetail(boolean pullToRefresh, Map<String, Object> parames);

}
