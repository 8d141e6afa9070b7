/*
 * Dagger Factory for ProductUniversityCatalogInterceptorImpl. The interceptor takes no
 * dependencies, so a single static factory instance serves every create() caller. Each get()
 * returns a new interceptor rather than a cached one.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.model;

import dagger.internal.Factory;

public final class ProductUniversityCatalogInterceptorImpl_Factory implements Factory<ProductUniversityCatalogInterceptorImpl> {
  private static final ProductUniversityCatalogInterceptorImpl_Factory INSTANCE = new ProductUniversityCatalogInterceptorImpl_Factory();

  @Override
  public ProductUniversityCatalogInterceptorImpl get() {
    return new ProductUniversityCatalogInterceptorImpl();
  }

  public static Factory<ProductUniversityCatalogInterceptorImpl> create() {
    return INSTANCE;
  }
}
