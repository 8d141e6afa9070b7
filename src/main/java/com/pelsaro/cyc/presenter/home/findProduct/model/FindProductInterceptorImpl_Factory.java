/*
 * Dagger factory for FindProductInterceptorImpl: create returns the one static INSTANCE, and get
 * builds a new interceptor on each call because the constructor takes no arguments.
 */
package com.pelsaro.cyc.presenter.home.findProduct.model;

import dagger.internal.Factory;

public final class FindProductInterceptorImpl_Factory
    implements Factory<FindProductInterceptorImpl> {
  private static final FindProductInterceptorImpl_Factory INSTANCE =
      new FindProductInterceptorImpl_Factory();

  @Override
  public FindProductInterceptorImpl get() {
    return new FindProductInterceptorImpl();
  }

  public static Factory<FindProductInterceptorImpl> create() {
    return INSTANCE;
  }
}
