/*
 * Supplies MeSupplyDemandInterceptorImpl to Dagger through one shared, stateless factory, because
 * the interceptor needs no dependencies. Each get() still creates a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.model;

import dagger.internal.Factory;

public final class MeSupplyDemandInterceptorImpl_Factory implements Factory<MeSupplyDemandInterceptorImpl> {
  private static final MeSupplyDemandInterceptorImpl_Factory INSTANCE = new MeSupplyDemandInterceptorImpl_Factory();

  @Override
  public MeSupplyDemandInterceptorImpl get() {
    return new MeSupplyDemandInterceptorImpl();
  }

  public static Factory<MeSupplyDemandInterceptorImpl> create() {
    return INSTANCE;
  }
}
