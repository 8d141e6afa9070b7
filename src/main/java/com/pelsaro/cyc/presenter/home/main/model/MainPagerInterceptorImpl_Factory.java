/*
 * Supplies MainPagerInterceptorImpl through a dagger Factory: create returns one shared static
 * factory, and every get call builds a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.home.main.model;

import dagger.internal.Factory;

public final class MainPagerInterceptorImpl_Factory implements Factory<MainPagerInterceptorImpl> {
  private static final MainPagerInterceptorImpl_Factory INSTANCE = new MainPagerInterceptorImpl_Factory();

  @Override
  public MainPagerInterceptorImpl get() {  
    return new MainPagerInterceptorImpl();
  }

  public static Factory<MainPagerInterceptorImpl> create() {
    return INSTANCE;
  }
}
