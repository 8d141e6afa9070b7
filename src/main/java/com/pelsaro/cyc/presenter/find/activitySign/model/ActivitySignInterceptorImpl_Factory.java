/*
 * Dagger factory that builds a new ActivitySignInterceptorImpl on each get(); because construction
 * needs no inputs, one shared factory instance serves every caller.
 */
package com.pelsaro.cyc.presenter.find.activitySign.model;

import dagger.internal.Factory;

public final class ActivitySignInterceptorImpl_Factory implements Factory<ActivitySignInterceptorImpl> {
  private static final ActivitySignInterceptorImpl_Factory INSTANCE = new ActivitySignInterceptorImpl_Factory();

  @Override
  public ActivitySignInterceptorImpl get() {
    return new ActivitySignInterceptorImpl();
  }

  public static Factory<ActivitySignInterceptorImpl> create() {
    return INSTANCE;
  }
}
