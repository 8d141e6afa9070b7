/*
 * Supplies ServiceInterceptorImpl for injection; create() always returns the one static factory,
 * while each get() builds a new interceptor that holds no fields.
 */
package com.pelsaro.cyc.presenter.me.service.model;

import dagger.internal.Factory;

public final class ServiceInterceptorImpl_Factory implements Factory<ServiceInterceptorImpl> {
  private static final ServiceInterceptorImpl_Factory INSTANCE =
      new ServiceInterceptorImpl_Factory();

  @Override
  public ServiceInterceptorImpl get() {
    return new ServiceInterceptorImpl();
  }

  public static Factory<ServiceInterceptorImpl> create() {
    return INSTANCE;
  }
}
