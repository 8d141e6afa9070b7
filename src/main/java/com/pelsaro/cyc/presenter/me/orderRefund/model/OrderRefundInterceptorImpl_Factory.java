/*
 * Supplies OrderRefundInterceptorImpl instances for injection, building a new one on each get
 * call. Since the factory holds no state, create always returns one shared instance.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.model;

import dagger.internal.Factory;

public final class OrderRefundInterceptorImpl_Factory implements Factory<OrderRefundInterceptorImpl> {
  private static final OrderRefundInterceptorImpl_Factory INSTANCE = new OrderRefundInterceptorImpl_Factory();

  @Override
  public OrderRefundInterceptorImpl get() {  
    return new OrderRefundInterceptorImpl();
  }

  public static Factory<OrderRefundInterceptorImpl> create() {
    return INSTANCE;
  }
}
