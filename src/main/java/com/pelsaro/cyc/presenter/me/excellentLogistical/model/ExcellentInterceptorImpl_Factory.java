/*
 * Supplies ExcellentInterceptorImpl objects for injection: create always returns the one shared
 * factory, and each get call builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.model;

import dagger.internal.Factory;

public final class ExcellentInterceptorImpl_Factory implements Factory<ExcellentInterceptorImpl> {
  private static final ExcellentInterceptorImpl_Factory INSTANCE =
      new ExcellentInterceptorImpl_Factory();

  @Override
  public ExcellentInterceptorImpl get() {
    return new ExcellentInterceptorImpl();
  }

  public static Factory<ExcellentInterceptorImpl> create() {
    return INSTANCE;
  }
}
