/*
 * Supplies ActivityDetailInterceptorImpl to Dagger through one shared stateless factory instance;
 * each get call builds a fresh interceptor with no arguments.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.model;

import dagger.internal.Factory;

public final class ActivityDetailInterceptorImpl_Factory implements Factory<ActivityDetailInterceptorImpl> {
  private static final ActivityDetailInterceptorImpl_Factory INSTANCE =
      new ActivityDetailInterceptorImpl_Factory();

  @Override
  public ActivityDetailInterceptorImpl get() {
    return new ActivityDetailInterceptorImpl();
  }

  public static Factory<ActivityDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
