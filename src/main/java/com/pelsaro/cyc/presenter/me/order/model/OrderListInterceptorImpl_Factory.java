/*
 * Dagger factory for the dependency-free OrderListInterceptorImpl: create() always returns one
 * shared factory, while get() builds a new interceptor on every call.
 */
package com.pelsaro.cyc.presenter.me.order.model;

import dagger.internal.Factory;

public final class OrderListInterceptorImpl_Factory implements Factory<OrderListInterceptorImpl> {
  private static final OrderListInterceptorImpl_Factory INSTANCE =
      new OrderListInterceptorImpl_Factory();

  @Override
  public OrderListInterceptorImpl get() {
    return new OrderListInterceptorImpl();
  }

  public static Factory<OrderListInterceptorImpl> create() {
    return INSTANCE;
  }
}
