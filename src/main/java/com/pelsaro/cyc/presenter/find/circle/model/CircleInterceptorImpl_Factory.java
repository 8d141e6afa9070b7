/*
 * Supplies CircleInterceptorImpl for Dagger through one shared factory INSTANCE, whose get()
 * builds a new interceptor on every call.
 */
package com.pelsaro.cyc.presenter.find.circle.model;

import dagger.internal.Factory;

public final class CircleInterceptorImpl_Factory implements Factory<CircleInterceptorImpl> {
  private static final CircleInterceptorImpl_Factory INSTANCE = new CircleInterceptorImpl_Factory();

  @Override
  public CircleInterceptorImpl get() {
    return new CircleInterceptorImpl();
  }

  public static Factory<CircleInterceptorImpl> create() {
    return INSTANCE;
  }
}
