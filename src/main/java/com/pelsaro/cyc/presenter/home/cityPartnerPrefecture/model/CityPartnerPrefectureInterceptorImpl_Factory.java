/*
 * Dagger factory for CityPartnerPrefectureInterceptorImpl: create always returns the one shared
 * INSTANCE, while each get call builds a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.model;

import dagger.internal.Factory;

public final class CityPartnerPrefectureInterceptorImpl_Factory
    implements Factory<CityPartnerPrefectureInterceptorImpl> {
  private static final CityPartnerPrefectureInterceptorImpl_Factory INSTANCE =
      new CityPartnerPrefectureInterceptorImpl_Factory();

  @Override
  public CityPartnerPrefectureInterceptorImpl get() {
    return new CityPartnerPrefectureInterceptorImpl();
  }

  public static Factory<CityPartnerPrefectureInterceptorImpl> create() {
    return INSTANCE;
  }
}
