/*
 * Dagger factory whose single shared INSTANCE is returned by create(), while each get() constructs
 * a new CircleFansInterceptorImpl with no dependencies.
 */
package com.pelsaro.cyc.presenter.find.circleFans.model;

import dagger.internal.Factory;

public final class CircleFansInterceptorImpl_Factory implements Factory<CircleFansInterceptorImpl> {
  private static final CircleFansInterceptorImpl_Factory INSTANCE =
      new CircleFansInterceptorImpl_Factory();

  @Override
  public CircleFansInterceptorImpl get() {
    return new CircleFansInterceptorImpl();
  }

  public static Factory<CircleFansInterceptorImpl> create() {
    return INSTANCE;
  }
}
