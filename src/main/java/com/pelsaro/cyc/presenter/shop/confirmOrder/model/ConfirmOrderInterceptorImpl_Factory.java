/*
 * Stateless factory that create() shares as one INSTANCE; get() builds a new
 * ConfirmOrderInterceptorImpl on each call, because it takes no dependencies.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.model;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ConfirmOrderInterceptorImpl_Factory
    implements Factory<ConfirmOrderInterceptorImpl> {
  private static final ConfirmOrderInterceptorImpl_Factory INSTANCE =
      new ConfirmOrderInterceptorImpl_Factory();

  @Override
  public ConfirmOrderInterceptorImpl get() {
    return new ConfirmOrderInterceptorImpl();
  }

  public static Factory<ConfirmOrderInterceptorImpl> create() {
    return INSTANCE;
  }
}
