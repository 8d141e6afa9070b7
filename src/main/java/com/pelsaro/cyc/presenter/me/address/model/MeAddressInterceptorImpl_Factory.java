/*
 * Dagger factory that builds a new MeAddressInterceptorImpl on every get(), while create() returns
 * one shared, stateless factory instance.
 */
package com.pelsaro.cyc.presenter.me.address.model;

import dagger.internal.Factory;

public final class MeAddressInterceptorImpl_Factory implements Factory<MeAddressInterceptorImpl> {
  private static final MeAddressInterceptorImpl_Factory INSTANCE =
      new MeAddressInterceptorImpl_Factory();

  @Override
  public MeAddressInterceptorImpl get() {
    return new MeAddressInterceptorImpl();
  }

  public static Factory<MeAddressInterceptorImpl> create() {
    return INSTANCE;
  }
}
