/*
 * One callback delivering a success flag together with an AccountBudgetBean result.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;

public interface AccountBudgetView extends BaseView{

    void onAccountBudgetSuccess(boolean isSuccess , AccountBudgetBean bean);

}
