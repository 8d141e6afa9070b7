/*
 * Stateless factory that create() shares as one INSTANCE; each get() still builds a new
 * ShopSearchInterceptorImpl, because the interceptor takes no dependencies.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.model.impl;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ShopSearchInterceptorImpl_Factory
    implements Factory<ShopSearchInterceptorImpl> {
  private static final ShopSearchInterceptorImpl_Factory INSTANCE =
      new ShopSearchInterceptorImpl_Factory();

  @Override
  public ShopSearchInterceptorImpl get() {
    return new ShopSearchInterceptorImpl();
  }

  public static Factory<ShopSearchInterceptorImpl> create() {
    return INSTANCE;
  }
}
