package com.pelsaro.cyc.presenter.home.main.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Each call returns the request's Subscription; onUploadAddress takes RequestCallBack<Object>
 * whatever T is, so its callback type is fixed.
 */
public interface MainPagerInterceptor<T> {


    Subscription onLoadMainPagerData(boolean isPullDown, Map<String, Object> parmas, RequestCallBack<T> callBack);

    /**
     * 升级需要发送网络请求的数据
     *
     * @param isPullDown
     * @param parmas
     * @param callBack
     */
    Subscription onLoadUpgradeAppData(boolean isPullDown, Map<String, Object> parmas, RequestCallBack<T> callBack);

    /**
     * 向服务器上报用户坐标
     *
     * @param isPullDown
     * @param parmas
     * @param callBack
     * @return
     */
    Subscription onUploadAddress(boolean isPullDown, HashMap<String, Object> parmas, RequestCallBack<Object> callBack);
}
