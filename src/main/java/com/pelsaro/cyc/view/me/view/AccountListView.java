/*
 * One callback that hands a success flag and an AccountListBean to the implementing view.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.AccountListBean;

public interface AccountListView extends BaseView{
    void onAccountListSuccess(boolean isSuccess , AccountListBean bean);
}
