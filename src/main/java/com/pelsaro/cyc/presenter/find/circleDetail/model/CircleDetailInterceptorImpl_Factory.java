/*
 * Dagger factory whose single shared INSTANCE is returned by create(), while get() builds a new
 * CircleDetailInterceptorImpl on every call, so interceptor instances are not reused between
 * calls.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.model;

import dagger.internal.Factory;

public final class CircleDetailInterceptorImpl_Factory implements Factory<CircleDetailInterceptorImpl> {
  private static final CircleDetailInterceptorImpl_Factory INSTANCE =
      new CircleDetailInterceptorImpl_Factory();

  @Override
  public CircleDetailInterceptorImpl get() {
    return new CircleDetailInterceptorImpl();
  }

  public static Factory<CircleDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
