/*
 * Dagger factory for FindDataInterceptorImpl; because that class needs no dependencies, create()
 * always returns the same static instance.
 */
package com.pelsaro.cyc.presenter.find.find.model;

import dagger.internal.Factory;

public final class FindDataInterceptorImpl_Factory implements Factory<FindDataInterceptorImpl> {
  private static final FindDataInterceptorImpl_Factory INSTANCE = new FindDataInterceptorImpl_Factory();

  @Override
  public FindDataInterceptorImpl get() {
    // A new interceptor is built on every get().
    return new FindDataInterceptorImpl();
  }

  public static Factory<FindDataInterceptorImpl> create() {
    return INSTANCE;
  }
}
