/*
 * Dagger Factory that creates a new ActivityMeInterceptorImpl on each get(); create() always
 * returns the same static factory, which holds no state of its own.
 */
package com.pelsaro.cyc.presenter.me.meActivity.model;

import dagger.internal.Factory;

public final class ActivityMeInterceptorImpl_Factory implements Factory<ActivityMeInterceptorImpl> {
  private static final ActivityMeInterceptorImpl_Factory INSTANCE =
      new ActivityMeInterceptorImpl_Factory();

  @Override
  public ActivityMeInterceptorImpl get() {
    return new ActivityMeInterceptorImpl();
  }

  public static Factory<ActivityMeInterceptorImpl> create() {
    return INSTANCE;
  }
}
