/*
 * Callbacks that deliver a sign-in result string, a SignListBean and a SignDataBean, each with an
 * isRefresh flag, to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.bean.SignListBean;

public interface SignView extends BaseView {

    /*签到*/
    void onSignIn(boolean isRefresh, String s);

    /*签到数据*/
    void onSignList(boolean isRefresh, SignListBean bean);

    /*签到历史*/
    void onUserSignData(boolean isRefresh, SignDataBean bean);
}
