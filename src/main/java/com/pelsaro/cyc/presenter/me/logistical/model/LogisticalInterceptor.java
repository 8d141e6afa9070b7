/*
 * Declares the two logistics requests. Each takes a dialog flag, request parameters and a callback
 * typed by T. It returns an rx Subscription that the caller can keep to track or unsubscribe the
 * request.
 */
package com.pelsaro.cyc.presenter.me.logistical.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface LogisticalInterceptor<T> {

    Subscription onLogisticalOrderList(boolean showDialog, Map<String, Object> params, RequestCallBack<T> callBack);

    /**
     * 顶部图片
     *
     * @param showDialog
     * @param params
     * @param callBack
     * @return
     */
    Subscription onLogisticalTopPic(boolean showDialog, Map<String, Object> params, RequestCallBack<T> callBack);

}
