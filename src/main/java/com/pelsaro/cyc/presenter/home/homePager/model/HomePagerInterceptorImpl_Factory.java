/*
 * Supplies HomePagerInterceptorImpl through a dagger Factory: create always returns the one static
 * factory, while each get call builds a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.home.homePager.model;

import dagger.internal.Factory;

public final class HomePagerInterceptorImpl_Factory implements Factory<HomePagerInterceptorImpl> {
  private static final HomePagerInterceptorImpl_Factory INSTANCE = new HomePagerInterceptorImpl_Factory();

  @Override
  public HomePagerInterceptorImpl get() {  
    return new HomePagerInterceptorImpl();
  }

  public static Factory<HomePagerInterceptorImpl> create() {
    return INSTANCE;
  }
}
