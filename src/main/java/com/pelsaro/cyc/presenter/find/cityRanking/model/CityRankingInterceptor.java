/*
 * Declares the contract for loading the city ranking asynchronously: the call returns an RxJava
 * Subscription and reports its result through a RequestCallBack.
 */
package com.pelsaro.cyc.presenter.find.cityRanking.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

public interface CityRankingInterceptor<T> {
    Subscription onLoadCityRanking(boolean toRefresh, Map<String, Object> parames , RequestCallBack<T> requestCallBack);
}
