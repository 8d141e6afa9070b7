/*
 * Presenter contract for requesting the account list, plus the lifecycle methods inherited from
 * PresenterLife.
 */
package com.pelsaro.cyc.presenter.me.accountList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface AccountListPresenter extends PresenterLife {
    void onAccountListData(boolean pullToRefresh, Map<String, Object> parames);
}
