/*
 * Supplies ActivityListInterceptorImpl to Dagger through one shared stateless factory; each get
 * call builds a fresh, argument-free interceptor.
 */
package com.pelsaro.cyc.presenter.find.activityList.model;

import dagger.internal.Factory;

public final class ActivityListInterceptorImpl_Factory implements Factory<ActivityListInterceptorImpl> {
  private static final ActivityListInterceptorImpl_Factory INSTANCE =
      new ActivityListInterceptorImpl_Factory();

  @Override
  public ActivityListInterceptorImpl get() {
    return new ActivityListInterceptorImpl();
  }

  public static Factory<ActivityListInterceptorImpl> create() {
    return INSTANCE;
  }
}
