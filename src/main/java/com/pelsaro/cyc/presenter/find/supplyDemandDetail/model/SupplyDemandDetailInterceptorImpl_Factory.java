/*
 * Supplies SupplyDemandDetailInterceptorImpl for Dagger: create() always hands out one shared
 * stateless factory, and every get() constructs a new interceptor with no dependencies.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.model;

import dagger.internal.Factory;

public final class SupplyDemandDetailInterceptorImpl_Factory implements Factory<SupplyDemandDetailInterceptorImpl> {
  private static final SupplyDemandDetailInterceptorImpl_Factory INSTANCE =
      new SupplyDemandDetailInterceptorImpl_Factory();

  @Override
  public SupplyDemandDetailInterceptorImpl get() {
    return new SupplyDemandDetailInterceptorImpl();
  }

  public static Factory<SupplyDemandDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
