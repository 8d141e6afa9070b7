/*
 * Dagger factory for RegisterInterceptorImpl: one static INSTANCE is shared, and each get() builds
 * a new RegisterInterceptorImpl because its constructor needs no dependencies.
 */
package com.pelsaro.cyc.presenter.me.register.model;

import dagger.internal.Factory;

@SuppressWarnings("generics")
public final class RegisterInterceptorImpl_Factory implements Factory<RegisterInterceptorImpl> {
  private static final RegisterInterceptorImpl_Factory INSTANCE = new RegisterInterceptorImpl_Factory();

  @Override
  public RegisterInterceptorImpl get() {
    return new RegisterInterceptorImpl();
  }

  public static Factory<RegisterInterceptorImpl> create() {
    return INSTANCE;
  }
}
