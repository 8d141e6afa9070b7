/*
 * Dagger factory for CityRankingInterceptorImpl; because that class has no dependencies, one
 * static factory instance serves every caller of create().
 */
package com.pelsaro.cyc.presenter.find.cityRanking.model;

import dagger.internal.Factory;

public final class CityRankingInterceptorImpl_Factory implements Factory<CityRankingInterceptorImpl> {
  private static final CityRankingInterceptorImpl_Factory INSTANCE = new CityRankingInterceptorImpl_Factory();

  @Override
  public CityRankingInterceptorImpl get() {
    // Each get() builds a new interceptor; none is cached here.
    return new CityRankingInterceptorImpl();
  }

  public static Factory<CityRankingInterceptorImpl> create() {
    return INSTANCE;
  }
}
