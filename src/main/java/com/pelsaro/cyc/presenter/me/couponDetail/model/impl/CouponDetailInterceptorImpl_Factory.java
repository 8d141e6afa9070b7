/*
 * Supplies CouponDetailInterceptorImpl instances to Dagger. create always returns the one static
 * factory, and get builds a new interceptor on each call, since the class needs no dependencies.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.model.impl;

import dagger.internal.Factory;

public final class CouponDetailInterceptorImpl_Factory implements Factory<CouponDetailInterceptorImpl> {
  private static final CouponDetailInterceptorImpl_Factory INSTANCE =
      new CouponDetailInterceptorImpl_Factory();

  @Override
  public CouponDetailInterceptorImpl get() {
    return new CouponDetailInterceptorImpl();
  }

  public static Factory<CouponDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
