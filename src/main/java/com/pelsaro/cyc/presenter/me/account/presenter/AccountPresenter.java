/*
 * Package-private contract for the account presenter: three request triggers, each taking a
 * refresh flag and parameters, plus whatever PresenterLife declares.
 */
package com.pelsaro.cyc.presenter.me.account.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface AccountPresenter extends PresenterLife {

    void onAccountData(boolean pullToRefresh, Map<String, Object> parames);

    void onAccountList(boolean pullToRefresh, Map<String, Object> parames);

    void onAccountWithdraw(boolean pullToRefresh, Map<String, Object> parames);

}
