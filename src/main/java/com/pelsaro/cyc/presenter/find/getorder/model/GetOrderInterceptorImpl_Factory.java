/*
 * Dagger factory with one shared stateless instance whose get() builds a new
 * GetOrderInterceptorImpl on every call, since the constructor needs no dependencies.
 */
package com.pelsaro.cyc.presenter.find.getorder.model;

import dagger.internal.Factory;

public final class GetOrderInterceptorImpl_Factory implements Factory<GetOrderInterceptorImpl> {
  private static final GetOrderInterceptorImpl_Factory INSTANCE = new GetOrderInterceptorImpl_Factory();

  @Override
  public GetOrderInterceptorImpl get() {
    return new GetOrderInterceptorImpl();
  }

  public static Factory<GetOrderInterceptorImpl> create() {
    return INSTANCE;
  }
}
