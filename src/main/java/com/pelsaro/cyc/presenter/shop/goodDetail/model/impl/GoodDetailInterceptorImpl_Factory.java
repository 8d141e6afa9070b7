/*
 * Dagger Factory for GoodDetailInterceptorImpl. A single shared factory instance serves every
 * caller, and each get call still returns a new interceptor.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.model.impl;

import dagger.internal.Factory;

public final class GoodDetailInterceptorImpl_Factory implements Factory<GoodDetailInterceptorImpl> {
  /**
   * The factory holds no state, so one eagerly created instance is enough.
   */
  private static final GoodDetailInterceptorImpl_Factory INSTANCE =
      new GoodDetailInterceptorImpl_Factory();

  @Override
  public GoodDetailInterceptorImpl get() {
    return new GoodDetailInterceptorImpl();
  }

  public static Factory<GoodDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
