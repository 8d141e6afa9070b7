/*
 * Supplies SupplyDemandInterceptorImpl for Dagger: create() always returns one shared stateless
 * factory, while each get() builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.model;

import dagger.internal.Factory;

public final class SupplyDemandInterceptorImpl_Factory implements Factory<SupplyDemandInterceptorImpl> {
  private static final SupplyDemandInterceptorImpl_Factory INSTANCE =
      new SupplyDemandInterceptorImpl_Factory();

  @Override
  public SupplyDemandInterceptorImpl get() {
    return new SupplyDemandInterceptorImpl();
  }

  public static Factory<SupplyDemandInterceptorImpl> create() {
    return INSTANCE;
  }
}
