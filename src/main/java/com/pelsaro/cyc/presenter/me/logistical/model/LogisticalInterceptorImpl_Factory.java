/*
 * Dagger factory for the interceptor. create() returns one shared, stateless factory instance,
 * while each get() builds a new LogisticalInterceptorImpl.
 */
package com.pelsaro.cyc.presenter.me.logistical.model;

import dagger.internal.Factory;

public final class LogisticalInterceptorImpl_Factory implements Factory<LogisticalInterceptorImpl> {
  private static final LogisticalInterceptorImpl_Factory INSTANCE =
      new LogisticalInterceptorImpl_Factory();

  @Override
  public LogisticalInterceptorImpl get() {
    return new LogisticalInterceptorImpl();
  }

  public static Factory<LogisticalInterceptorImpl> create() {
    return INSTANCE;
  }
}
