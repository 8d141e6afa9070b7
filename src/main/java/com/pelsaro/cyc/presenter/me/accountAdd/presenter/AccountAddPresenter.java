/*
 * Presenter contract that adds PresenterLife lifecycle to a request method taking a refresh flag,
 * parameters and type.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface AccountAddPresenter extends PresenterLife {
    void onAccountAddData(boolean pullToRefresh, Map<String, Object> parames,int type);
}
