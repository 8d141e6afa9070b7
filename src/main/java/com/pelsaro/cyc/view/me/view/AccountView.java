/*
 * Three result callbacks with a success flag: an AccountDataBean for account data, an
 * AccountListBean for the list, and a plain String for the withdraw result.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.AccountListBean;

public interface AccountView extends BaseView {
    void onAccountSuccess(boolean isSuccess , AccountDataBean bean);

    void onAccountListSuccess(boolean isSuccess , AccountListBean bean);

    void onAccountWithDrawSuccess(boolean isSuccess ,String bean);
}
