/*
 * Dagger factory for BrandGoodDetailInterceptorImpl: create returns one shared instance, and every
 * get builds a new interceptor because its constructor takes no dependencies.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.model;

import dagger.internal.Factory;

public final class BrandGoodDetailInterceptorImpl_Factory implements Factory<BrandGoodDetailInterceptorImpl> {
  private static final BrandGoodDetailInterceptorImpl_Factory INSTANCE = new BrandGoodDetailInterceptorImpl_Factory();

  @Override
  public BrandGoodDetailInterceptorImpl get() {  
    return new BrandGoodDetailInterceptorImpl();
  }

  public static Factory<BrandGoodDetailInterceptorImpl> create() {  
    return INSTANCE;
  }
}
