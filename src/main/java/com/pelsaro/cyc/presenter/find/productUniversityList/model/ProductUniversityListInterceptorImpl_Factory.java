/*
 * Dagger factory for the list interceptor. One shared static factory hands out a new
 * ProductUniversityListInterceptorImpl each time get() is called.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.model;

import dagger.internal.Factory;

public final class ProductUniversityListInterceptorImpl_Factory implements Factory<ProductUniversityListInterceptorImpl> {
  private static final ProductUniversityListInterceptorImpl_Factory INSTANCE = new ProductUniversityListInterceptorImpl_Factory();

  @Override
  public ProductUniversityListInterceptorImpl get() {
    // Nothing is cached, so every injection point receives a fresh instance.
    return new ProductUniversityListInterceptorImpl();
  }

  public static Factory<ProductUniversityListInterceptorImpl> create() {
    return INSTANCE;
  }
}
