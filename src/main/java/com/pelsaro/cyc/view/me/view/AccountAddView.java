/*
 * One callback reporting a success flag and a String result for adding an account.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface AccountAddView extends BaseView{

    void onAccountAddSuccess(boolean isSuccess , String str);

}
