/*
 * Supplies CooperationBrandInterceptorImpl instances for Dagger. The factory itself is one shared
 * INSTANCE, but each get() call builds a fresh interceptor.
 */
package com.pelsaro.cyc.presenter.find.brandList.model;

import dagger.internal.Factory;

public final class CooperationBrandInterceptorImpl_Factory implements Factory<CooperationBrandInterceptorImpl> {
  private static final CooperationBrandInterceptorImpl_Factory INSTANCE = new CooperationBrandInterceptorImpl_Factory();

  @Override
  public CooperationBrandInterceptorImpl get() {
    return new CooperationBrandInterceptorImpl();
  }

  public static Factory<CooperationBrandInterceptorImpl> create() {
    return INSTANCE;
  }
}
