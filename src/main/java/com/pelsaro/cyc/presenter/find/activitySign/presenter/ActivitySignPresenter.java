/*
 * Presenter contract for the activity sign-up screen: each method starts one request, and its
 * result is later delivered to the attached view.
 */
package com.pelsaro.cyc.presenter.find.activitySign.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ActivitySignPresenter extends PresenterLife {
    void onLoadActivitySignIn(boolean isRefresh, Map<String, Object> parames);

    void onLoadActivityPayNum(boolean isRefresh, Map<String, Object> parames);


    void onLoadActivitySignMsg(boolean isRefresh, Map<String, Object> parames);

    /**
     * In the implementation this maps to the interceptor's onLoadActivityMsgUpdate call.
     */
    void onLoadActivitySignMsgUpload(boolean isRefresh, Map<String, Object> parames);

    void onLoadPaySuccessOrderInfo(boolean isRefresh, Map<String, Object> parames);

}
