/*
 * Presenter contract that adds PresenterLife lifecycle to a request method taking a refresh flag
 * and parameters.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface AccountBudgetPresenter extends PresenterLife {
    void onAccountBudgetData(boolean pullToRefresh, Map<String, Object> parames);
}
