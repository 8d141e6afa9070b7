/*
 * Supplies GetGiftDetailInterceptorImpl to the injector through a single stateless factory
 * instance returned by create. Each get still constructs a fresh interceptor.
 */
package com.pelsaro.cyc.presenter.me.getGiftDetail.model;

import dagger.internal.Factory;

public final class GetGiftDetailInterceptorImpl_Factory implements Factory<GetGiftDetailInterceptorImpl> {
  private static final GetGiftDetailInterceptorImpl_Factory INSTANCE = new GetGiftDetailInterceptorImpl_Factory();

  @Override
  public GetGiftDetailInterceptorImpl get() {  
    return new GetGiftDetailInterceptorImpl();
  }

  public static Factory<GetGiftDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
