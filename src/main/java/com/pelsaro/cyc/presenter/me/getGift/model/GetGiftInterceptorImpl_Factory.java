/*
 * Supplies GetGiftInterceptorImpl to the injector. One shared factory object suffices because the
 * class has no dependencies, yet get builds a new instance on every call.
 */
package com.pelsaro.cyc.presenter.me.getGift.model;

import dagger.internal.Factory;

public final class GetGiftInterceptorImpl_Factory implements Factory<GetGiftInterceptorImpl> {
  private static final GetGiftInterceptorImpl_Factory INSTANCE = new GetGiftInterceptorImpl_Factory();

  @Override
  public GetGiftInterceptorImpl get() {  
    return new GetGiftInterceptorImpl();
  }

  public static Factory<GetGiftInterceptorImpl> create() {
    return INSTANCE;
  }
}
