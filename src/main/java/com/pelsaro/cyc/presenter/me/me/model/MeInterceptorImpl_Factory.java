/*
 * Dagger Factory that builds a new MeInterceptorImpl on every get(), while create() hands out one
 * shared static factory instance.
 */
package com.pelsaro.cyc.presenter.me.me.model;

import dagger.internal.Factory;

public final class MeInterceptorImpl_Factory implements Factory<MeInterceptorImpl> {
  private static final MeInterceptorImpl_Factory INSTANCE = new MeInterceptorImpl_Factory();

  @Override
  public MeInterceptorImpl get() {
    return new MeInterceptorImpl();
  }

  public static Factory<MeInterceptorImpl> create() {
    return INSTANCE;
  }
}
