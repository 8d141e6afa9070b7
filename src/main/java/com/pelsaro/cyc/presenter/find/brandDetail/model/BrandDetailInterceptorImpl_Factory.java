/*
 * Dagger factory for BrandDetailInterceptorImpl: create returns one shared instance, and every get
 * builds a new interceptor because its constructor needs no dependencies.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.model;

import dagger.internal.Factory;

public final class BrandDetailInterceptorImpl_Factory implements Factory<BrandDetailInterceptorImpl> {
  private static final BrandDetailInterceptorImpl_Factory INSTANCE = new BrandDetailInterceptorImpl_Factory();

  @Override
  public BrandDetailInterceptorImpl get() {  
    return new BrandDetailInterceptorImpl();
  }

  public static Factory<BrandDetailInterceptorImpl> create() {  
    return INSTANCE;
  }
}
