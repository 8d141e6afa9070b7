/*
 * Supplies MeCreateAddressInterceptorImpl instances to Dagger. create hands out the single static
 * factory, and each get builds a new interceptor, which needs no dependencies.
 */
package com.pelsaro.cyc.presenter.me.createAddress.model;

import dagger.internal.Factory;

public final class MeCreateAddressInterceptorImpl_Factory
    implements Factory<MeCreateAddressInterceptorImpl> {
  private static final MeCreateAddressInterceptorImpl_Factory INSTANCE =
      new MeCreateAddressInterceptorImpl_Factory();

  @Override
  public MeCreateAddressInterceptorImpl get() {
    return new MeCreateAddressInterceptorImpl();
  }

  public static Factory<MeCreateAddressInterceptorImpl> create() {
    return INSTANCE;
  }
}
